#!/usr/bin/env python3
"""Stages the sources both compilers read: every .java/.kt file under src/main/java and stubs/,
less the first commit's files named in the not-yet-built list (one path a line, '#' comments).

usage: stage.py BASEDIR STAGED_DIR LIST_FILE
Files are copied with their times kept; the staged tree is made anew on each build, so a file
taken off the list (or deleted) is seen at once.
"""
import os
import shutil
import sys

base, staged, list_file = sys.argv[1:4]
left_out = set()
if os.path.exists(list_file):
    for line in open(list_file, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            left_out.add(line)

if os.path.isdir(staged):
    shutil.rmtree(staged)
count = 0
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for dirpath, _, files in os.walk(top):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            src = os.path.join(dirpath, name)
            rel = os.path.relpath(src, base)
            if rel in left_out:
                continue
            # stubs/<part>/<package path>: the part folder is dropped in the staged tree
            inner = os.path.relpath(src, top)
            if root == 'stubs':
                inner = inner.split(os.sep, 1)[1] if os.sep in inner else inner
            dst = os.path.join(staged, inner)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            count += 1
print(f'stage: {count} source files staged, {len(left_out)} on the not-yet-built list')
