#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#   $1 = project basedir, $2 = build dir (target), $3 = app package
# Input : $2/aar/*.aar (copied there by maven-dependency-plugin copy-dependencies)
# Output: $2/aar/<name>/        unpacked AARs
#         $2/classes/           every AAR's classes.jar extracted (=> on compile + test class path)
#         $2/generated-sources/aapt/**/R.java  app R + R of every library package that has resources
#         $2/resources.ap_      binary resources for Robolectric (android_resource_apk)
set -euo pipefail
base=$1; out=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || {
  echo "aapt / android-framework-res missing: run tools/install-android-tools.sh (as root)" >&2; exit 1; }
JAR="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")}/bin/jar"

mkdir -p "$out/classes"
res=(); pkgs=()
for aar in "$out"/aar/*.aar; do
  d="${aar%.aar}"
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && "$JAR" xf "$aar")
  if [ -f "$d/classes.jar" ]; then (cd "$out/classes" && "$JAR" xf "$d/classes.jar"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only shorthand <id name="x"/> (e.g. lifecycle, savedstate) -> aapt v1 form
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && pkgs+=("$p")
  fi
done
rm -f "$out/classes/META-INF/MANIFEST.MF"

gen="$out/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" \
  --custom-package "$pkg" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/resources.ap_"
