#!/bin/bash
# Run by Maven before the compile: puts each AAR's classes in target/classes and links the
# resources with aapt2 into target/shayari.ap_, keeping every id of the two committed R classes.
set -euo pipefail
PACKAGE=com.valtetia.dard_bhari.shayari.bewafa.shayari
T=target
rm -rf $T/aar $T/res-zips $T/generated-sources/r
mkdir -p $T/aar $T/res-zips $T/generated-sources/r $T/classes
overlays=() packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res-zips/$name.zip
    overlays+=(-R $T/res-zips/$name.zip)
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  # androidx.cardview's R is committed, as is the app's.
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
done
aapt2 compile --dir src/main/res -o $T/res-zips/app.zip

# The committed R classes hold decimal ids; style names take '.' where R has '_'.
awk -v package=$PACKAGE '
  / class [a-z]+ \{/ { type = $5 }
  type != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
    name = $4
    if (type == "style") gsub("_", ".", name)
    printf "%s:%s/%s = 0x%08x\n", package, type, name, $6
  }' src/main/java/${PACKAGE//.//}/R.java src/main/java/androidx/cardview/R.java > $T/stable-ids.txt

# The first library package takes the main R, so that no R is generated over the app's own.
extra=$(IFS=:; echo "${packages[*]:1}")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -o $T/shayari.ap_ --java $T/generated-sources/r --non-final-ids --auto-add-overlay \
  --stable-ids $T/stable-ids.txt --custom-package "${packages[0]}" --extra-packages "$extra" \
  "${overlays[@]}" -R $T/res-zips/app.zip
