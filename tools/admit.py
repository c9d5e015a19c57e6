#!/usr/bin/env python3
"""Run from the checkout's root: python3 tools/admit.py ... Brings left-out files back into the build where they now compile.
  admit.py REGEX...   try the left-out files whose path matches any REGEX (python re.search)
  admit.py --all      try every left-out file
It deletes their lines from tools/left-out.txt, compiles (mvn -B -o compile), and puts back, with its first
error, each tried file that fails; it repeats until the build is clean. If a file that was NOT tried fails
(one already in the build, a new file, a stub), it stops and prints those errors: fix them first.
Full log of the last compile: target/admit.log"""
import re, subprocess, sys, os
args = sys.argv[1:]
if not args: print(__doc__); sys.exit(2)
lines = [l for l in open('tools/left-out.txt', encoding='utf-8') if l.strip()]
pats = None if args == ['--all'] else [re.compile(a) for a in args]
tried = {l.split()[0]: l for l in lines if pats is None or any(p.search(l.split()[0]) for p in pats)}
keep = [l for l in lines if l.split()[0] not in tried]
print(f'trying {len(tried)} files', flush=True)
back = {}
def write():
    out = keep + [f'{p}  # {e[:150]}\n' for p, e in back.items()]
    open('tools/left-out.txt', 'w', encoding='utf-8').write(''.join(sorted(out)))
for rnd in range(60):
    write()
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('target/admit.log', 'w').write(log)
    errs = {}
    for m in re.finditer(r'^\[ERROR\] (?:e: )?file://\S*?/target/staged/java/(\S+?):\d+:\d+ (.*)$', log, re.M):
        errs.setdefault(m.group(1), m.group(2).strip())
    for m in re.finditer(r'^\[ERROR\] \S*?/target/staged/java/(\S+?):\[\d+,\d+\] (.*)$', log, re.M):
        errs.setdefault(m.group(1), m.group(2).strip())
    other = [l for l in log.splitlines() if re.match(r'\[ERROR\] (e: )?(file://)?/\S+\.(kt|java):', l) and '/target/staged/java/' not in l]
    foreign = {p: e for p, e in errs.items() if p not in tried}
    if other or foreign:
        print('errors outside the tried files (fix these, then run again):')
        for l in other[:40]: print(' ', l)
        for p, e in list(foreign.items())[:40]: print('  ', p, e)
        if not [p for p in errs if p in tried and p not in back]: sys.exit(1)
    new = {p: e for p, e in errs.items() if p in tried and p not in back}
    print(f'round {rnd}: {len(new)} tried files fail', flush=True)
    if not new:
        if r.returncode != 0:
            print('build fails for another reason:'); print('\n'.join(l for l in log.splitlines() if l.startswith('[ERROR]'))[:3000]); sys.exit(1)
        break
    back.update(new)
admitted = sorted(set(tried) - set(back))
print(f'admitted {len(admitted)}:'); print('\n'.join('  ' + p for p in admitted))
