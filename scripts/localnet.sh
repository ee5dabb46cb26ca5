#!/usr/bin/env bash
# The local network setting: sends the app's host names to the backend stand-in on this machine.
# Run by Maven at generate-test-resources, and by scripts/run-app.sh.
#   localnet.sh HOSTNAMES_FILE OUT_DIR
# From the host list (stubs/server/hostnames.txt: one name a line, '#' comments) it writes
#   OUT_DIR/hosts           JVM hosts file (-Djdk.net.hosts.file): every name -> 127.0.0.1. With it
#                           set the JVM resolves only these names, never through DNS.
#   OUT_DIR/server.p12      key + self-signed certificate whose subjectAltName lists every name
#                           (+ 127.0.0.1); PKCS12, password "changeit", alias "localnet"
#   OUT_DIR/truststore.p12  that certificate alone, trusted (-Djavax.net.ssl.trustStore)
#   OUT_DIR/server.crt      the same certificate, PEM
# keytool (from the JDK) makes them; nothing binary is checked in. Runs again only when the host
# list or this script is newer than the trust store.
set -euo pipefail
LIST=${1:?host list}
OUT=${2:?out dir}
PASS=changeit
KEYTOOL=keytool
if [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/keytool" ]; then KEYTOOL=$JAVA_HOME/bin/keytool; fi

mkdir -p "$OUT"
if [ -f "$OUT/truststore.p12" ] && [ -f "$OUT/hosts" ] \
   && [ -z "$(find "$LIST" "$0" -newer "$OUT/truststore.p12" 2>/dev/null | head -1)" ]; then
  exit 0
fi

mapfile -t NAMES < <(sed -e 's/#.*//' -e 's/[[:space:]]//g' "$LIST" | grep -v '^$' | sort -u)
[ "${#NAMES[@]}" -gt 0 ] || { echo "localnet.sh: no host names in $LIST" >&2; exit 1; }

# this machine's own name too, so that InetAddress.getLocalHost() still works
{
  echo "# made by scripts/localnet.sh from $LIST"
  echo "127.0.0.1 $(hostname 2>/dev/null || cat /proc/sys/kernel/hostname)"
  for n in "${NAMES[@]}"; do echo "127.0.0.1 $n"; done
} > "$OUT/hosts.tmp"
mv "$OUT/hosts.tmp" "$OUT/hosts"

SAN="ip:127.0.0.1"
for n in "${NAMES[@]}"; do SAN="$SAN,dns:$n"; done

rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
"$KEYTOOL" -genkeypair -noprompt -alias localnet -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=localnet stand-in" -ext "SAN=$SAN" -ext "EKU=serverAuth" \
  -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PASS" -keypass "$PASS" 2>/dev/null
"$KEYTOOL" -exportcert -rfc -alias localnet -keystore "$OUT/server.p12" -storepass "$PASS" \
  -file "$OUT/server.crt" >/dev/null 2>&1
"$KEYTOOL" -importcert -noprompt -alias localnet -file "$OUT/server.crt" \
  -storetype PKCS12 -keystore "$OUT/truststore.p12" -storepass "$PASS" >/dev/null 2>&1
echo "[localnet] ${#NAMES[@]} host names -> 127.0.0.1; certificate and trust store in $OUT"
