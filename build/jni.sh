#!/usr/bin/env bash
# Builds the native stand-ins (exec-maven-plugin, compile phase): every folder stubs/native/NAME
# holding .c files becomes target/native/libNAME.so (on surefire's java.library.path).
set -euo pipefail
BASE="$1"; TARGET="$2"; JHOME="$3"
mkdir -p "$TARGET/native"
shopt -s nullglob
for dir in "$BASE"/stubs/native/*/; do
  name=$(basename "$dir")
  srcs=("$dir"*.c)
  [ ${#srcs[@]} -gt 0 ] || continue
  gcc -shared -fPIC -O2 -Wall -I"$JHOME/include" -I"$JHOME/include/linux" \
    -o "$TARGET/native/lib$name.so" "${srcs[@]}" -lpthread
done
