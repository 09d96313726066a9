#!/usr/bin/env bash
# Run by the Maven build: unpacks the AARs copied to target/aar, puts their classes in target/classes,
# and has Debian's aapt make R (target/r) and the resource apk (target/resources.ap_).
set -e
cd target
rm -rf r && mkdir -p classes r
res=() pkgs=()
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p "$d" && (cd "$d" && jar xf "../${a#aar/}")
  [ ! -f "$d/classes.jar" ] || (cd classes && jar xf "../$d/classes.jar")
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
