#!/usr/bin/env bash
# Build step of pom.xml (generate-sources): the aars' classes and resources, and R through aapt.
# Usage: prep-aars.sh <basedir>
# Expects target/aar-main/*.aar and target/aar-test/*.aar (copied by maven-dependency-plugin).
# 1) unzips each main aar's classes.jar + libs/*.jar into target/classes (test-only aars into target/test-classes)
# 2) runs Debian aapt over app res + every aar res -> R.java (app + every aar package) and target/resources.ap_
# 3) writes target/test-classes/com/android/tools/test_config.properties for Robolectric binary resources
set -euo pipefail
B="${1:-.}"; cd "$B"; T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SKIP_RES=${SKIP_RES:-}   # space-separated aar basenames (without .aar) whose res/ to skip
rm -rf $T/aars; mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
RES_ARGS=(-S src/main/res); PKGS=()
explode() { # aar outdir
  local aar=$1 out=$2 n; n=$(basename "$aar" .aar)
  mkdir -p $T/aars/$n; unzip -q -o "$aar" -d $T/aars/$n
  [ -f $T/aars/$n/classes.jar ] && unzip -q -o $T/aars/$n/classes.jar -d "$out"
  for j in $T/aars/$n/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  true
}
for aar in $T/aar-main/*.aar; do
  n=$(basename "$aar" .aar); explode "$aar" $T/classes
  if [ -d $T/aars/$n/res ] && [ -n "$(ls -A $T/aars/$n/res)" ] && [[ " $SKIP_RES " != *" $n "* ]]; then
    RES_ARGS+=(-S $T/aars/$n/res)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aars/$n/AndroidManifest.xml | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
for aar in $T/aar-test/*.aar; do
  [ -f "$T/aar-main/$(basename "$aar")" ] || explode "$aar" $T/test-classes
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$EXTRA"
mkdir -p $T/test-classes/com/android/tools
ABS=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$ABS/src/main/AndroidManifest.xml
android_resource_apk=$ABS/$T/resources.ap_
android_merged_assets=$ABS/src/main/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
echo "prep-aars: ${#PKGS[@]} aars, R for $EXTRA"
