#!/usr/bin/env bash
# Relocated gson / OkHttp 3 / okio for the calls library (run by exec-maven-plugin at process-sources).
#   sendbird-shadow.sh BASEDIR BUILD_DIR offline=true|false LOCAL_REPO
# Builds scripts/sendbird-shadow/pom.xml (maven-shade-plugin) and unzips the relocated classes
# (com/sendbird/calls/shadow/**) into BUILD_DIR/classes, beside the AAR classes, for kotlinc, javac
# and the tests. Skipped while BUILD_DIR/sendbird-shadow/.stamp is newer than the pom.
set -euo pipefail
BASEDIR=${1:?basedir}; BUILD=${2:?build dir}; OFFLINE=${3:-offline=false}; REPO=${4:-}
OUT=$BUILD/sendbird-shadow
POM=$BASEDIR/scripts/sendbird-shadow/pom.xml
if [ -f "$OUT/.stamp" ] && [ "$OUT/.stamp" -nt "$POM" ] && [ -d "$BUILD/classes/com/sendbird/calls/shadow" ]; then exit 0; fi
args=(-B -q -f "$POM" package "-DbuildDir=$OUT")
[ "$OFFLINE" = offline=true ] && args+=(-o)
[ -n "$REPO" ] && args+=("-Dmaven.repo.local=$REPO")
mvn "${args[@]}"
mkdir -p "$BUILD/classes"
unzip -q -o "$OUT/sendbird-shadow-1.jar" 'com/sendbird/calls/shadow/*' -d "$BUILD/classes"
touch "$OUT/.stamp"
