#!/usr/bin/env python3
"""Stages the first-commit sources that build: every file under src/main/java except those listed in
tools/left-out.txt (one path a line, relative to src/main/java; '#' starts a comment, text after the path
says why) is hard-linked (or copied) into target/staged/java, which pom.xml compiles."""
import os, shutil, sys
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src, dst = os.path.join(top, 'src/main/java'), os.path.join(top, 'target/staged/java')
left = set()
for line in open(os.path.join(top, 'tools/left-out.txt'), encoding='utf-8'):
    line = line.split('#')[0].strip()
    if line: left.add(line.split()[0])
want = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in left: want.add(rel)
unknown = left - {os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs}
if unknown: print('left-out.txt names files that do not exist:', *sorted(unknown), sep='\n  ', file=sys.stderr); sys.exit(1)
for d, _, files in os.walk(dst):
    for f in files:
        p = os.path.join(d, f)
        if os.path.relpath(p, dst) not in want: os.remove(p)
for rel in want:
    s, t = os.path.join(src, rel), os.path.join(dst, rel)
    if os.path.exists(t) and os.stat(t).st_ino == os.stat(s).st_ino: continue
    os.makedirs(os.path.dirname(t), exist_ok=True)
    if os.path.exists(t): os.remove(t)
    try: os.link(s, t)
    except OSError: shutil.copy2(s, t)
print(f'stage-sources: {len(want)} files staged, {len(left)} left out')
