#!/usr/bin/env bash
# Links the app's resources with each AAR's res/ through Debian's aapt: R classes (the app's and one per
# library package), the resource apk that Robolectric loads, and each AAR's classes on the class paths.
set -euo pipefail
target="$1"; framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
res=(-S "$root/src/main/res"); packages=()
for file in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$file" .aar)"
  [ "$dir" -nt "$file" ] || { rm -rf "$dir"; unzip -qo "$file" -d "$dir"; }
done
for aar in "$target"/aars/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=org.obnolor.villamassena
PROPS
