#!/usr/bin/env bash
# Build steps Maven has no plugin for: unpacks the AAR libraries (their classes go into
# target/classes, Robolectric's test AARs into target/test-classes), compiles the app's and the
# libraries' resources with Debian's aapt into R classes and a resource table (which carries the
# libraries' assets too), and builds the JNI stand-in for the Go library (stubs/native). Called by
# pom.xml: android-build.sh TARGET JAVA_HOME
set -euo pipefail
T=$1
JDK=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/native"

unpack() { # unpack AAR folder $1 into class folder $2
  for aar in "$T/aars/$1"/*.aar; do
    [ -f "$aar" ] || continue
    local d="$T/aar/$(basename "$aar" .aar)"
    [ -d "$d" ] || unzip -q -o "$aar" -d "$d"
    if [ ! -f "$d/.unpacked" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' '*.SF' '*.RSA'
      done
      touch "$d/.unpacked"
    fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

# Library resources, with the <id name="x"/> form aapt 1 rejects rewritten; library assets (such
# as the HTTP library's public suffix list) gathered into one folder for aapt's -A.
RES_ARGS=()
PKGS=()
A="$T/aar-assets"
mkdir -p "$A"
for aar in "$T/aars/main"/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar/$n"
  if [ -d "$d/res" ]; then
    r="$T/aar-res/$n"
    if [ ! -d "$r" ]; then
      mkdir -p "$r" && cp -r "$d/res/." "$r/"
      find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
        's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
    fi
    RES_ARGS+=(-S "$r")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$A/"; fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# android:lStar (API 31) is missing from Debian's framework-res (API 29): a tiny package pins it.
L="$T/lstar"
if [ ! -f "$L/lstar.apk" ]; then
  mkdir -p "$L/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$L/AndroidManifest.xml"
  cat > "$L/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$L/AndroidManifest.xml" -S "$L/res" -I "$FW" -F "$L/lstar.apk"
fi

mkdir -p "$T/generated-sources/r"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -I "$L/lstar.apk" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" -A "$A" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# The Go library's native part: a JNI bridge into the Java stand-in (stubs/go).
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
  "$BASE/stubs/native/gopenpgpstub.c" -o "$T/native/libgopenpgpstub.so"
