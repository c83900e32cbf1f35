#!/bin/sh
# Counts what the stand-in server prints.
cd "$(dirname "$0")/../.."
rm -rf plugins
{
	java -cp target/classes org.bukkit.Server bob <<EOF
amy: hi
bob: /chat clear
bob: /chat off
bob: /chat
amy: quiet
bob: still here
bob: /chat on
amy: back
amy: HELLO there
amy: HEY
bob: /chat bogus
bob: /chat on now
EOF
	java -cp target/classes org.bukkit.Server </dev/null
} >target/out.txt
pass=0
fail=0
while read -r n line; do
	if [ "$(grep -c -- "$line" target/out.txt)" = "$n" ]; then
		pass=$((pass + 1))
	else
		fail=$((fail + 1))
		echo "FAIL: $n $line"
	fi
done <<'EOF'
1 Generating
1 was Loaded
2 ^§7.*loaded!
2 ^§7.*disabled!
100 ^\[amy\] $
1 ^\[bob\] .*cleared by: bob
1 Online: false
1 ^\[amy\] .*set to: False
0 <amy> quiet
2 <bob> still
2 <amy> back
1 ^\[amy\] .*Caps are Disabled
0 <amy> HELLO
2 <amy> HEY
1 ^\[bob\] /chat$
1 Arguments to high
EOF
echo "$pass passed, $fail failed"
[ "$fail" = 0 ]
