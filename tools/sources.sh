#!/usr/bin/env bash
# Gathers the sources that the compilers read: src/main/java and stubs/ copied into
# target/main-sources, less the files named as arguments (the pom's excluded.sources:
# paths under src/main/java that do not build yet, or that stand twice).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/main-sources
rm -rf "$out" && mkdir -p "$out"
cp -r src/main/java/. "$out"/
if [ -d stubs ]; then cp -r stubs/. "$out"/; fi
rm -rf "$out/server" "$out/adserver" # the stand-in servers run in the tests' JVM, not in the app
for f in "$@"; do
  if [ ! -e "$out/$f" ]; then echo "sources.sh: no such source to leave out: $f" >&2; exit 1; fi
  rm -r "$out/$f"
done
echo "sources: $(find "$out" -name '*.kt' -o -name '*.java' | wc -l) files, $# left out"
