#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of each unpacked AAR on the class
# path (target/classes), then packages the app's resources together with the AARs' resources with
# Debian's aapt, which writes R.java for the app and for every library package, and the resource
# APK that Robolectric loads (see src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
app_package="$1"
target=target
rm -rf "$target/lib-res" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/aar-files" "$target/lib-res" "$target/generated-sources/r" "$target/res"

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-files/$name/"
  [ "$aar" -nt "$dir" ] && rm -rf "$dir" && unzip -o -q "$aar" -d "$dir"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -o -q "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$target/lib-res/$name"
    res_args+=(-S "$target/lib-res/$name")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && [ -d "$dir/res" ] && packages+=("$package")
done

# Fixes the old aapt needs: constraintlayout redeclares android: attrs with a format, newer
# libraries declare ids as <id/>, and material's layouts refer to ids before declaring them.
find "$target/lib-res" -name 'values*.xml' -path '*constraintlayout*' -exec sed -i -E \
  -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
  -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
find "$target/lib-res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
find "$target/lib-res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

# Packages of the app's other R classes (stand-ins' resources live in the app's res/).
extra="${packages[*]} $(tr "\n" " " < build/r-packages.txt)"
extra=$(echo $extra | tr ' ' '\n' | sort -u | grep -v "^$app_package\$" | paste -sd: -)

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/res/resources.ap_" --extra-packages "$extra"
