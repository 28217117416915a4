#!/bin/bash
# Build step: unpacks the AARs in target/aar for their classes; Debian's aapt makes R and the apk.
set -e
cd target
res= packages=
for aar in aar/*.aar; do
  dir=$PWD/${aar%.aar}
  mkdir -p "$dir" && (cd "$dir" && jar xf "../../$aar")
  case $aar in *androidx.test*) out=test-classes ;; *) out=classes ;; esac
  mkdir -p $out && (cd $out && jar xf "$dir/classes.jar")
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J r -F resources.ap_
javac --release 8 -d classes $(find r -name R.java)
