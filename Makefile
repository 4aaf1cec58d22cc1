SHELL = /bin/bash
R = src/main/java/com/RenveRa/GrannyLegacy/R.java
pairs = tr -d ' \t' < $(1) | grep -o '[A-Za-z_]*=0x[0-9a-f]*' | sort

target/app.apk: src/main/AndroidManifest.xml src/main/res/*/* $(R)
	mkdir -p target/classes
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
	    --manifest src/main/AndroidManifest.xml --java target/gen -o $@ target/res.zip
	javac -d target/classes $(R)

test: target/app.apk
	diff <($(call pairs,$(R))) <($(call pairs,target/gen/com/RenveRa/GrannyLegacy/R.java))
	aapt2 dump badging $< | grep "application: label='Program' icon='res/mipmap/app_icon.png'"

.PHONY: test
