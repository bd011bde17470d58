#!/bin/sh
# Build step (exec-maven-plugin, generate-sources): unpacks each AAR that copy-dependencies put in
# target/aars, puts its classes in target/classes (Maven puts no AAR on a class path) and links
# the app's resources with every AAR's into R classes and target/resources.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/generated-sources/r
res="" pkgs=""
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
  -J $t/generated-sources/r -F $t/resources.ap_
