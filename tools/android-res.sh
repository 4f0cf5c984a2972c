#!/usr/bin/env bash
# Build glue for the Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the Android libraries (AARs) that Maven copied to target/aars, puts their classes on the
# class path (target/classes), makes R for the app and each library with Debian's aapt, builds the
# resource table, merges the assets (with the font copies), and writes Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/assets"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools" "$t/assets"
res_args=() pkgs=()
# The old support libraries (android.support, android.arch) come first, so that androidx's copies of the
# classes they share win; their res are not linked (they repeat androidx's), only their R is made.
for a in $(ls "$t"/aars/com.android.support.*.aar "$t"/aars/android.arch.*.aar 2>/dev/null) \
         $(ls "$t"/aars/*.aar | grep -v -e '/com\.android\.support\.' -e '/android\.arch\.'); do
  d=$t/aar/$(basename "$a" .aar)
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    case $(basename "$a") in com.android.support.*|android.arch.*) ;; *) res_args+=(-S "$d/res") ;; esac
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$t/assets/"
# Fonts the code loads by name: copies of fonts from Debian packages (see README).
while read -r name src; do
  [ -n "$name" ] && cp "$src" "$t/assets/$name"
done < tools/fonts.txt
rm -rf "$t/classes/META-INF"
# The held MaterialToast source uses the R of its own package.
pkgs+=(com.valdesekamdem.library.mdtoast)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A "$t/assets" -J "$t/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=ir.prirero.team.crm
P
