#!/bin/sh
# Builds the app and runs its test on Robolectric.
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
npm i -s --prefix target @capacitor/android@3.9.0
C=target/node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P= CP=src/test/resources
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  CP=$CP:$d/classes.jar
done
sed -i 's/<id name=\([^/]*\)\/>/<item type="id" name=\1\/>/' target/lib/*/res/values/values.xml
CP=$CP:$(echo target/lib/*.jar | tr ' ' :)
rm -rf target/gen target/assets; mkdir -p target/gen target/assets
cp -r $C/assets/. src/main/assets/. target/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I target/lib/android-all-*.jar -A target/assets -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
java -cp target/classes:$CP org.junit.runner.JUnitCore com.lordetia.MainActivityTest
