#!/usr/bin/env bash
# app-sources.sh BASEDIR BUILDDIR -- run by exec-maven-plugin in generate-sources.
# Copies src/main/java to BUILDDIR/app-src, the source root that is compiled, less every file or
# folder that README.md names between its not-built markers (a line "- `path`: why").
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd); OUT=${2:?build dir}; SRC=$OUT/app-src
rm -rf "$SRC"; mkdir -p "$OUT"; cp -rp "$BASE/src/main/java" "$SRC"
sed -n '/<!-- not-built:begin -->/,/<!-- not-built:end -->/p' "$BASE/README.md" |
  sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' | while read -r f; do
    [ -e "$SRC/$f" ] || echo "app-sources: README names $f, which is not there" >&2
    rm -rf "${SRC:?}/$f"
  done
echo "app-sources: $(find "$SRC" -type f | wc -l) of $(find "$BASE/src/main/java" -type f | wc -l) source files built"
