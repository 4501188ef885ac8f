#!/usr/bin/env bash
# Does here what the Android Gradle plugin does for this app: takes classes.jar and res/ out of each
# AAR that Maven copied to target/aar, puts the classes in target/classes (those of target/aar-test,
# which Robolectric needs, in target/test-classes), and runs Debian's aapt
# over the app's and the libraries' resources. aapt makes target/resources.ap_ (the resource
# package that Robolectric loads) and the libraries' R classes; the app's own R is
# src/main/java/com/valtero/sos/R.java, whose ids res/values/public.xml pins.
set -euo pipefail
cd "$(dirname "$0")"
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $framework ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
rm -rf target/aar-res target/generated-sources/aapt
mkdir -p target/aar-res target/generated-sources/aapt target/classes
unpack_classes() { # aar, folder
  unzip -p "$1" classes.jar > target/aar-res/classes.jar
  unzip -qo target/aar-res/classes.jar -d "$2"
}
res=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" target/classes
  if unzip -qo "$aar" 'res/*' -d "target/aar-res/$name" 2>/dev/null; then
    # aapt2's <id name="x"/> is written in the form that aapt reads.
    sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' "target/aar-res/$name"/res/values*/*.xml
    # android:lStar came with API 31, after Debian's framework-res (API 29): core's styleable goes
    # without it, which only its inflater for API 30 and older reads.
    sed -i '/<attr name="android:lStar"\/>/d' "target/aar-res/$name"/res/values*/*.xml
    res+=(-S "target/aar-res/$name/res")
    packages+=("$(unzip -p "$aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
  fi
done
for aar in target/aar-test/*.aar; do
  unpack_classes "$aar" target/test-classes
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I $framework -F target/resources.ap_ -J target/generated-sources/aapt \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm target/generated-sources/aapt/com/valtero/sos/R.java
