#!/bin/sh
set -e
o=build
rm -rf $o
npm i -s --prefix $o @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies -DoutputDirectory=$o/lib
m=$o/node_modules/@capacitor/android/capacitor/src/main
cp="$o/c:src/test/resources:$o/lib/*"
aapt2 compile --dir $m/res -o $m.zip
aapt2 compile --dir src/main/res -o $o/app.zip
for a in $o/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp=$cp:$d/classes.jar
  [ -d $d/res ] || continue
  aapt2 compile --dir $d/res -o $d.zip; r="$r $d.zip"
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 link -o $o/app.apk -I $o/lib/android-all-* --manifest src/main/AndroidManifest.xml $r $m.zip $o/app.zip \
  -A src/main/assets -A $m/assets --java $o/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d $o/c -cp "$cp" $(find src/main/java src/test/java $m/java $o/gen -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore app.talvero.MainActivityTest
