#!/bin/bash
# Runs a command with the content server (Server.java) up on 127.0.0.1:80 and :443.
# Makes the self-signed key ~/.tattoo-stub/stub.p12 if missing (the pom's trustStore names the same path);
# the server's request log goes to ~/.tattoo-stub/server.log.
# Usage: stubs/server/with-server.sh <command...>   (returns the command's exit code)
dir="$(cd "$(dirname "$0")" && pwd)"
gen="$HOME/.tattoo-stub"
key="$gen/stub.p12"
if [ ! -f "$key" ]; then
    mkdir -p "$gen"
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=tattoo-assets.example \
        -ext SAN=dns:tattoo-assets.example -storetype PKCS12 -keystore "$key" -storepass changeit >/dev/null || exit 1
fi
if curl -s -o /dev/null --max-time 2 http://127.0.0.1/; then
    "$@"
    exit $?
fi
log="$gen/server.log"
java "$dir/Server.java" "$dir/content" "$key" changeit >"$log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null' EXIT
for i in $(seq 300); do
    grep -q "^Server ready" "$log" && break
    if ! kill -0 $pid 2>/dev/null || [ "$i" = 300 ]; then
        echo "content server did not start, see $log" >&2
        cat "$log" >&2
        exit 1
    fi
    sleep 0.1
done
"$@"
