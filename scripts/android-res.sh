#!/usr/bin/env bash
# Android resource step of the Maven build (after shared/reference/android-build) (run by exec-maven-plugin at generate-sources).
#   android-res.sh BASEDIR BUILD_DIR GEN_DIR TESTRES_DIR
# Inputs : BUILD_DIR/android/aar-main.txt, aar-test.txt  (AAR paths, ':'-separated, written by
#          maven-dependency-plugin:build-classpath), src/main/AndroidManifest.xml, src/main/res,
#          src/main/assets (optional).
# Outputs: BUILD_DIR/classes/**        classes of the main-scope AARs (classes.jar, libs/*.jar)
#          BUILD_DIR/test-classes/**   classes of the test-scope AARs (androidx.test:monitor ...)
#          GEN_DIR/**/R.java           R for the app package and for every library package whose
#                                      classes use their own R (all from one aapt run: same ids)
#          BUILD_DIR/android/resources.ap_   compiled resources (resources.arsc, binary XML, assets)
#          TESTRES_DIR/com/android/tools/test_config.properties   for Robolectric
# Needs Debian packages aapt, android-framework-res (framework-res.apk, API 29) and unzip; installs
# them with apt-get when missing and running as root.
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
GEN=${3:?generated sources dir}
TESTRES=${4:?generated test resources dir}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
OUT=$BUILD/android
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
log() { [ -z "${ANDROID_RES_VERBOSE:-}" ] || echo "[android-res] $*"; }

# ---- tools -------------------------------------------------------------------------------
if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ] || ! command -v unzip >/dev/null 2>&1; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "[android-res] installing Debian packages aapt android-framework-res unzip"
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt android-framework-res unzip >/dev/null 2>&1 \
      || { apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res unzip >/dev/null; }
  else
    echo "[android-res] missing aapt / $FRAMEWORK_RES / unzip: apt-get install aapt android-framework-res unzip" >&2
    exit 1
  fi
fi

# ---- up to date? -------------------------------------------------------------------------
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$OUT/aar-main.txt" "$OUT/aar-test.txt" "$0" \
                   $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  log "up to date"
  exit 0
fi

rm -rf "$OUT/aar" "$GEN" "$TESTRES"
mkdir -p "$OUT/aar" "$GEN" "$TESTRES/com/android/tools" "$BUILD/classes" "$BUILD/test-classes"

# ---- unpack AARs ---------------------------------------------------------------------------
# unpack_aars LISTFILE CLASSES_DIR -> appends "-S <res>" args and package names
RES_ARGS=()
PACKAGES=()
ASSETS=$OUT/assets            # aapt v1 takes one -A: library assets, then the app's on top
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
unpack_aars() {
  local list=$1 classes=$2 aar name dir pkg jar
  [ -s "$list" ] || return 0
  IFS=':' read -r -a aars < "$list" || true   # the file has no final newline
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$OUT/aar/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    # its res/ joins the one aapt run, its assets/ the merged assets
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
    if [ -d "$dir/assets" ]; then cp -R "$dir/assets/." "$ASSETS/"; fi
    # an R class for the library's package only if its code uses one (getstatic pkg/R$x.field:
    # library R fields are not constants, so any ids from this aapt run fit)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)
    if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] \
       && [ "$(unzip -p "$dir/classes.jar" '*.class' 2>/dev/null | grep -acF "${pkg//.//}/R\$")" != 0 ]; then
      PACKAGES+=("$pkg")
      log "unpacked $name -> $(basename "$classes"), R for $pkg"
    else
      log "unpacked $name -> $(basename "$classes")"
    fi
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}
unpack_aars "$OUT/aar-main.txt" "$BUILD/classes"
unpack_aars "$OUT/aar-test.txt" "$BUILD/test-classes"

# ---- make library res digestible for aapt v1 (AGP uses aapt2) --------------------------------
#  <id name="x"/>                      -> <item type="id" name="x"/>     (lifecycle, savedstate)
#  <attr format=".." name="android:x"/> -> <attr name="android:x"/>      (constraintlayout 2.x
#                                        re-declares framework attrs inside styleables)
#  ="@id/x" in layouts/xml               -> ="@+id/x"                     (material 1.4 forward refs)
find "$OUT/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find "$OUT/aar" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#="@id/#="@+id/#g' {} +

# ---- aapt ------------------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the app's own library package with its own R, and no second copy of an R class checked into src
PACKAGES+=(ir.telradex.app.slider)
SKIP=(-e "$APP_PKG" -e '')
for r in $(cd "$BASEDIR/src/main/java" && find . -name R.java); do
  r=${r#./}; r=${r%/R.java}; SKIP+=(-e "${r//\//.}")
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | { grep -vxF "${SKIP[@]}" || true; } | sort -u | paste -sd: -)
EXTRA_ARGS=()
[ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")
[ -d "$APP_ASSETS" ] && cp -R "$APP_ASSETS/." "$ASSETS/"
ASSET_ARGS=()
[ -n "$(ls -A "$ASSETS")" ] && ASSET_ARGS=(-A "$ASSETS")
log "aapt: app $APP_PKG; R also for ${EXTRA:-no library}"
# -S order = precedence (first wins): app, then libraries in Maven's class-path order.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" "${EXTRA_ARGS[@]}" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# ---- Robolectric build-system config (keys read by 4.18.1's DefaultManifestFactory) ---------
cat > "$TESTRES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
touch "$STAMP"
log "done"
