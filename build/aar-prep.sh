#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# has copied every AAR to target/aar/main/*.aar (compile+runtime scope) and target/aar/test/*.aar
# (all scopes). Each is unzipped to target/aar/x/<name>/.
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs such as androidx.test:monitor), so javac and
#     surefire see them: Maven itself puts no AAR on any class path.
#  2. runs Debian's aapt over src/main/res + every AAR's res/ to write R.java for the app
#     package and for every library package (--extra-packages), and the resource apk
#     target/resources.ap_ that Robolectric loads (android_resource_apk).
set -euo pipefail
base=$1; target=$2; pkg=$3
aar=$target/aar
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
fwres=/usr/share/android-framework-res/framework-res.apk
[ -f "$fwres" ] || { echo "$fwres missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack_classes() {   # $1 = unpacked aar dir, $2 = destination class dir
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  return 0
}

rm -rf "$aar/x"; mkdir -p "$aar/x"
for f in "$aar"/test/*.aar; do
  n=$(basename "$f" .aar); unzip -qo "$f" -d "$aar/x/$n"
  # aapt (v1) rejects a format= on an android: attr inside declare-styleable ("Attribute
  # android:alpha has already been defined"), which aapt2-built AARs such as
  # constraintlayout 2.x contain: drop the format, the framework already defines it.
  # It also rejects aapt2's <id name="x"/> in values (newer AndroidX): rewrite as <item type="id">.
  if [ -d "$aar/x/$n/res" ]; then
    find "$aar/x/$n/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
  fi
done

res_args=(-S "$base/src/main/res")
extra=()
for f in "$aar"/main/*.aar; do
  d=$aar/x/$(basename "$f" .aar)
  unpack_classes "$d" "$target/classes"
  # the old support library's resources clash with androidx core's in aapt: its classes only
  case $(basename "$f") in support-compat-*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library that ships resources (non-empty R.txt) needs its own R class
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && extra+=("$p")
  fi
done
# a stand-in in stubs/android replaces a library's class of the same name: one copy is built
find "$base/stubs/android/java" -name '*.java' | while read -r src; do
  c=${src#"$base/stubs/android/java/"}; c=${c%.java}
  rm -f "$target/classes/$c.class" "$target/classes/$c"\$*.class
done
for f in "$aar"/test/*.aar; do
  n=$(basename "$f" .aar); d=$aar/x/$n
  [ -f "$aar/main/$n.aar" ] && continue
  unpack_classes "$d" "$target/test-classes"
done

extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$fwres" \
  -A "$base/src/main/assets" \
  -J "$gen" \
  --custom-package "$pkg" \
  ${extra_csv:+--extra-packages "$extra_csv"} \
  -F "$target/resources.ap_"
echo "aar-prep: $(ls "$aar"/main/*.aar | wc -l) AARs, R for $pkg + ${#extra[@]} library packages"
