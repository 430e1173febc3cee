#!/bin/bash
# Run by exec-maven-plugin (generate-sources) in the module folder, after dependency:copy-dependencies
# has copied every AAR of the dependency graph to target/aar/.
# Arguments: the framework apk/jar for aapt -I; optionally more app packages (a:b:c) that get a full R class.
# 1. unzip each AAR to target/aar/<artifactId>-<version>/; its classes.jar and libs/*.jar -> target/classes
#    (javac, kotlinc and surefire all have target/classes on their class path)
# 2. aapt (v1) compiles src/main/res + every AAR's res (and src/main/assets + AAR assets)
#    -> target/resources.ap_ and the app's R.java and R.txt;
#    each AAR package gets an R.java with the symbols of its own R.txt at the app's values
#    (target/generated-sources/aapt)
# 3. com/android/tools/test_config.properties -> target/test-classes (how Robolectric finds the apk)
set -eu
fw=$1; t=${3:-$PWD/target}; mkdir -p $t/classes $t/generated-sources/aapt $t/test-classes/com/android/tools
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' $1 | head -1; }
old=0; unzip -p $fw resources.arsc | grep -aq lStar || old=1   # framework older than API 31 (Debian's is 29)
S=(); A=(); [ -d src/main/assets ] && A+=(-A src/main/assets); X=(); [ -n "${2:-}" ] && X=(--extra-packages $2)
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $t/classes; fi; done
  if [ -d $d/assets ]; then A+=(-A $d/assets); fi
  if [ -d $d/res ]; then
    S+=(-S $d/res)
    # aapt v1 does not know aapt2's <id name=".."/> shorthand, takes <attr format=".." name="android:x"/> in a
    # styleable for a new definition of android:x (constraintlayout 2.1), wants @+id for an id defined later,
    # and no <dimen> given as a fraction (material 1.6)
    grep -rlZ -e '<id name=' -e 'name="android:' -e '%</dimen>' $d/res | xargs -0r sed -i \
      -e 's#<id name=#<item type="id" name=#' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#' \
      -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' || true
    grep -rlZ '"@id/' $d/res --exclude-dir='values*' | xargs -0r sed -i 's#"@id/#"@+id/#g' || true
    if grep -q '<macro ' $d/res/values/values.xml 2>/dev/null; then   # aapt2's <macro> (material >= 1.7): expand
      sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' $d/res/values/values.xml > $d/macro.sed
      sed -i '/<macro name=/d' $d/res/values/values.xml
      grep -rlZ '@macro/' $d/res | xargs -0r sed -i -f $d/macro.sed
    fi
    if [ $old = 1 ]; then
      # API 29 lacks android:lStar (core >= 1.7: a local attr of that name keeps the field
      # R.styleable.ColorStateListItem_android_lStar; material >= 1.9 color-v31) and API 31's system_*
      # colors (material >= 1.6, -v31 folders: a grey stands in)
      grep -rlZ -e 'android:lStar' -e '@android:color/system_' $d/res | xargs -0r sed -i \
        -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
        -e 's| android:lStar="[^"]*"||g' -e 's|@android:color/system_[a-z0-9_]*|#ff808080|g' || true
    fi
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" -I $fw \
  -J $t/generated-sources/aapt "${X[@]}" --output-text-symbols $t -F $t/resources.ap_
rm -rf $t/aar/R-missing.txt $t/aar/rtxt; mkdir $t/aar/rtxt   # R.txt symbols per AAR package
for r in $t/aar/*/R.txt; do [ -s $r ] && cat $r >> $t/aar/rtxt/$(pkg ${r%R.txt}AndroidManifest.xml); done
for r in $t/aar/rtxt/*; do
  p=${r##*/}; o=$t/generated-sources/aapt/${p//.//}; mkdir -p $o
  sort -u $r | awk -v pkg=$p 'NR==FNR { k=$2" "$3; ty[k]=$1; $1=$2=$3=""; sub(/^ +/,""); v[k]=$0; next }
    (k=$2" "$3) in v { b[$2]=b[$2] "    public static final " ty[k] " " $3 " = " v[k] ";\n"; next }
    { print pkg ": no " k >> "'$t'/aar/R-missing.txt" }
    END { print "package " pkg ";\npublic final class R {"; for (c in b) print "  public static final class " c " {\n" b[c] "  }"; print "}" }' \
    $t/R.txt - > $o/R.java
done
[ -s $t/aar/R-missing.txt ] && echo "aar.sh: $(wc -l < $t/aar/R-missing.txt) symbols named in AAR R.txt files are not in the app's R.txt: target/aar/R-missing.txt"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  $PWD/src/main/AndroidManifest.xml $t/resources.ap_ $(pkg src/main/AndroidManifest.xml) \
  > $t/test-classes/com/android/tools/test_config.properties
