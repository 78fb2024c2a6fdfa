#!/bin/sh -e
# What Maven can't: AAR classes, linked resources (app.ap_, R), Capacitor from npm.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
R= P=
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml $R -R cap.zip -R app.zip --auto-add-overlay \
  -A ../src/main/assets -A $C/assets -o app.ap_ --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d classes -cp "classes:lib/*" $(find gen $C/java -name '*.java')
