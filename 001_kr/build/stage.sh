#!/bin/bash
# Copies each source root into one folder (target/src-staged) less the files its exclude list names, so that
# kotlinc and javac build the same set (kotlin-maven-plugin has no excludes). One list per root:
# build/excludes/<root>.txt and <root>-<part>.txt, a glob relative to the root each line, '#' starts a comment.
# While developing: STAGE_NO_KOTLIN=1 leaves all .kt files out, STAGE_NO_KOTLIN=<dir> those under <dir>;
# STAGE_EXCLUDE="<glob> ..." leaves out more (globs relative to the staged folder).
set -eu
out=$1; shift; rm -rf "$out"; mkdir -p "$out"
for root in "$@"; do
  case "$root" in src/*) name=$(basename "$PWD") ;; *) name=${root%%/src/*}; name=${name##*/} ;; esac
  [ -d "$root" ] || continue
  cp -r "$root/." "$out/"
  for list in build/excludes/$name.txt build/excludes/$name-*.txt; do
    [ -f "$list" ] || continue
    while read -r pat; do
      pat=${pat%%#*}; pat=$(echo "$pat" | xargs); [ -n "$pat" ] || continue
      (cd "$out" && shopt -s globstar nullglob && for f in $pat; do rm -rf "$f"; done)
    done < "$list"
  done
done
case "${STAGE_NO_KOTLIN:-}" in "") ;; 1) find "$out" -name '*.kt' -delete ;; *) find "$out/$STAGE_NO_KOTLIN" -name '*.kt' -delete ;; esac
(cd "$out" && shopt -s globstar nullglob && for f in ${STAGE_EXCLUDE:-}; do rm -rf $f; done)
echo "stage.sh: $(find "$out" -name '*.java' | wc -l) java, $(find "$out" -name '*.kt' | wc -l) kotlin files staged"
