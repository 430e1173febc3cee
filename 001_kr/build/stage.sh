#!/bin/bash
# Copies each source root into one folder (target/src-staged) less the files its exclude list names, so that
# kotlinc and javac build the same set (kotlin-maven-plugin has no excludes). One list per root:
# build/excludes/<root>.txt, a glob relative to the root each line, '#' starts a comment.
# STAGE_NO_KOTLIN=1 leaves the .kt files out (a quicker javac-only check while developing).
set -eu
out=$1; shift; rm -rf "$out"; mkdir -p "$out"
for root in "$@"; do
  name=${root%%/src/*}; name=${name##*/}; [ "$name" = "$root" ] && name=$(basename "$root")
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) ) | while read -r f; do
    mkdir -p "$out/$(dirname "$f")"; cp "$root/$f" "$out/$f"; done
  list=build/excludes/$name.txt
  [ -f "$list" ] || continue
  while read -r pat; do
    pat=${pat%%#*}; pat=$(echo "$pat" | xargs); [ -n "$pat" ] || continue
    (cd "$out" && shopt -s globstar nullglob && for f in $pat; do rm -rf "$f"; done)
  done < "$list"
done
if [ "${STAGE_NO_KOTLIN:-}" = 1 ]; then find "$out" -name '*.kt' -delete; fi
echo "stage.sh: $(find "$out" -name '*.java' | wc -l) java, $(find "$out" -name '*.kt' | wc -l) kotlin files staged"
