#!/usr/bin/env bash
# Starts the app as a user would, against the local backend stand-in.
#   bash scripts/run-app.sh
# 1. builds (test-compile also makes target/localnet: hosts file, certificate, trust store);
# 2. starts the backend stand-in in its own JVM on 127.0.0.1:443 (TLS) and :80, log in
#    target/localnet/server.log (the sign-in codes are there); it is stopped when this script ends;
# 3. runs the launcher class com.sysaren.AppLauncher under Robolectric with the same JVM flags as
#    the tests: it prints each screen's activity and texts and writes target/screenshots/*.png.
set -euo pipefail
cd "$(dirname "$0")/.."
LN=target/localnet

mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=$LN/cp.txt >/dev/null
CP=target/test-classes:target/classes:$(cat $LN/cp.txt)

java -cp "$CP" com.sysaren.localnet.LocalBackend $LN > $LN/server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null; wait $SERVER 2>/dev/null || true' EXIT
for _ in $(seq 1 300); do
  grep -q ready $LN/server.log && break
  kill -0 $SERVER 2>/dev/null || { echo "backend did not start:"; cat $LN/server.log; exit 1; }
  sleep 0.1
done

mvn -B surefire:test -Dtest=AppLauncher -Dlocalnet.external=true -Dsurefire.failIfNoSpecifiedTests=false
