#!/usr/bin/env bash
# Android resources and AAR classes for the Maven build; exec-maven-plugin runs it in
# generate-sources, after maven-dependency-plugin copied the AARs to target/aars (main)
# and target/test-aars (test only).
#  1. unpacks each AAR to target/aars/<groupId.artifactId-version>/;
#  2. compiles src/main/res plus every AAR's res/ with Debian's aapt into target/resources.ap_
#     and writes R.java for the app's package, for each AAR package that has resources and
#     for each package given as an argument (same ids everywhere) into
#     target/generated-sources/aapt;
#  3. extracts each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs into
#     target/test-classes), so that kotlinc, javac and the tests have them on the class path.
set -euo pipefail
cd "$(dirname "$0")/.."
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=$PWD/target
gen=$out/generated-sources/aapt

unpack() { # unpack <dir of .aar files> <classes dir>
  local aar dir jar twice
  mkdir -p "$1" "$2"
  twice=$(find "$1" -maxdepth 1 -name '*.aar' -printf '%f\n' | sed -E 's/-[0-9][^-]*(-[^-]*)?\.aar$//' | sort | uniq -d)
  if [ -n "$twice" ]; then
    echo "aapt.sh: two versions of $twice in $1 (a dependency changed): run mvn clean" >&2
    exit 1
  fi
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$out/aars" "$out/classes"
unpack "$out/test-aars" "$out/test-classes"

# some AARs carry aapt2-only syntax: rewrite it to aapt's, which means the same
find "$out/aars" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find "$out/aars" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

res=(-S src/main/res)
pkgs=("$@") # more packages that need an R class, given as arguments (none by default)
for dir in "$out"/aars/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  # a library needs its own R class when its R.txt lists symbols
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

rm -rf "$gen" && mkdir -p "$gen"
# aapt (API 29) cannot name the API 34 service type; Robolectric reads the manifest as written
mkdir -p "$out/manifest"
sed 's/ android:foregroundServiceType="specialUse"//' src/main/AndroidManifest.xml > "$out/manifest/AndroidManifest.xml"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$out/manifest/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" -F "$out/resources.ap_"
echo "aapt: $(find "$gen" -name R.java | wc -l) R classes, target/resources.ap_ $(($(stat -c %s "$out/resources.ap_") / 1024)) KiB"
