#!/usr/bin/env python3
"""Recomputes build/not-yet-built.txt: compiles (mvn compile with a trial list), puts the
first commit's files that have errors on the list, and repeats until the build is clean.

usage: python3 build/recompute-list.py [--from-empty] [mvn args...]
Starts from the current list (or from an empty one with --from-empty); files off the list that
fail are added. Files that the first commit doesn't hold (new code, stubs) are never listed:
an error in one of them stops the script with its messages.
"""
import os
import re
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(BASE, 'build', 'not-yet-built.txt')
TARGET = os.environ.get('BUILD_DIR', os.path.join(BASE, 'target'))  # another build folder: BUILD_DIR=...
TRIAL = os.path.join(TARGET, 'not-yet-built.trial.txt')
STAGED = os.path.join(TARGET, 'staged-src')
ERR = re.compile(r'(?:file://|\[ERROR\] )(/[^\s:\[]+\.(?:java|kt))')
HEADER = ('# The first commit\'s source files that do not compile yet; build/stage.py leaves them\n'
          '# out of the build. Recompute with: python3 build/recompute-list.py\n')


def first_commit_files():
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=BASE,
                          capture_output=True, text=True).stdout.split()[-1]
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], cwd=BASE,
                         capture_output=True, text=True).stdout
    return set(out.split())


def read_list(path):
    if not os.path.exists(path):
        return set()
    return {l.split('#', 1)[0].strip() for l in open(path, encoding='utf-8')} - {''}


def write_list(path, items):
    with open(path, 'w', encoding='utf-8') as f:
        f.write(HEADER)
        for p in sorted(items):
            f.write(p + '\n')


def source_of(staged_path):
    rel = os.path.relpath(staged_path, STAGED)
    cand = os.path.join('src/main/java', rel)
    if os.path.exists(os.path.join(BASE, cand)):
        return cand
    return None


def main():
    args = sys.argv[1:]
    from_empty = '--from-empty' in args
    args = [a for a in args if a != '--from-empty']
    first = first_commit_files()
    listed = read_list(LIST)
    if from_empty:  # new files listed because they wait on another part stay listed
        listed = {p for p in listed if p not in first}
    listed = {p for p in listed if os.path.exists(os.path.join(BASE, p))}
    os.makedirs(os.path.dirname(TRIAL), exist_ok=True)
    rounds = 0
    while True:
        rounds += 1
        write_list(TRIAL, listed)
        proc = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dnot.yet.built=' + TRIAL, '-Dbuild.dir=' + TARGET] + args,
                              cwd=BASE, capture_output=True, text=True)
        if proc.returncode == 0:
            break
        failing = set()
        foreign = set()
        for m in ERR.finditer(proc.stdout):
            path = m.group(1)
            if not path.startswith(STAGED):
                continue
            src = source_of(path)
            if src in first:
                failing.add(src)
            else:
                foreign.add(os.path.relpath(path, STAGED))
        if foreign:
            print('errors in files that are not the first commit\'s:', *sorted(foreign), sep='\n  ')
            print('\n'.join(l for l in proc.stdout.splitlines() if any(f in l for f in foreign))[:20000])
            sys.exit(1)
        new = failing - listed
        if not new:
            print(proc.stdout[-20000:])
            print('build fails with no file to list')
            sys.exit(1)
        listed |= new
        print(f'round {rounds}: {len(new)} more files listed, {len(listed)} in all', flush=True)
    write_list(LIST, listed)
    print(f'clean after {rounds} rounds: {len(listed)} of {len(first)} files on the list')


if __name__ == '__main__':
    main()
