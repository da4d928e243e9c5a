#!/bin/bash -e
apt-get update && apt-get install -y aapt ivy unzip
npm i --prefix build @capacitor/android@6.2.1
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
C=build/node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $C/res -o build/c.zip
for f in build/lib/*.aar; do
  d=build/$(basename $f .aar)
  unzip -oq $f -d $d
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 link -o build/res.apk -I build/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml build/*.zip -A $C/assets -A src/main/assets --java build/gen --custom-package com.getcapacitor.android --extra-packages ${P:1}
CP=$(echo build/lib/*.jar build/*/classes.jar | tr ' ' :)
javac -d build/classes -cp $CP $(find $C/java src/main/java src/test/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.talrolor.aibot.chat.MainActivityTest
