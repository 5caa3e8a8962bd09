#!/usr/bin/env python3
# Points a decompiled Java file's mangled library names at the real ones, as shared/maps lists them
# (mangled-A/B.tsv, unresolved-imports.tsv): imports, inline qualified names, static member letters, and the member
# letters of variables declared with a mangled type; members javac can't name go to the app/compose/bridge function of
# the same JVM name where one exists (else they are marked BRIDGE?). Comment lines are left alone.
# Run from the worktree root: python3 tools/demangle.py FILE...; then sed -i -f tools/demangle-common.sed FILE...
# and compile: what is left (chained companions, app names, other-version members) is mended by hand.
import re, sys, os, glob
MAPS=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'shared', 'maps')
BR=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java', 'app', 'compose', 'bridge')
cls = {}
for f in ['mangled-A.tsv','mangled-B.tsv']:
    for line in open(os.path.join(MAPS,f)):
        p = line.rstrip('\n').split('\t')
        if len(p) < 3 or p[1] != 'lib': continue
        key, real, mm = p[0], p[2].strip(), (p[3] if len(p) > 3 else '')
        if not re.match(r'^[\w.$]+$', real): continue
        mem = {}
        for ent in mm.split(';'):
            ent = ent.strip()
            m = re.match(r'^([A-Za-z0-9_]+)=([A-Za-z_$][\w$-]*)', ent)
            if m and m.group(1) not in mem:
                mem[m.group(1)] = m.group(2)
            m2 = re.match(r'^([A-Za-z0-9_]+)=([\w$]+) \(nested class\)', ent)
            if m2: mem[m2.group(1)] = '#nested:' + m2.group(2)
            m3 = re.match(r'^([A-Za-z0-9_]+)=Companion', ent)
            if m3: mem[m3.group(1)] = 'Companion'
        if key not in cls or (not cls[key][1] and mem):
            cls[key] = (real, mem)
realmem = {}
for k,(real,mem) in list(cls.items()):
    d = realmem.setdefault(real, {})
    for a,b in mem.items(): d.setdefault(a,b)
for k,(real,mem) in list(cls.items()):
    cls[k] = (real, dict(realmem[real], **mem))
for real, mem in realmem.items():
    if real not in cls: cls[real] = (real, mem)
for line in open(os.path.join(MAPS,'unresolved-imports.tsv')):
    p = line.rstrip('\n').split('\t')
    if len(p) >= 3 and p[1] == 'lib' and re.match(r'^[\w.$]+$', p[2]) and p[0] not in cls:
        cls[p[0]] = (p[2], realmem.get(p[2], {}))
# bridges: realSimple -> set of jvm names
bridges = {}
for bf in glob.glob(BR + '/*.kt'):
    txt = open(bf).read()
    m = re.search(r'@file:JvmName\("(\w+)"\)', txt)
    if not m: continue
    names = set(re.findall(r'@JvmName\("([\w\\$]+)"\)', txt))
    names = {n.replace('\\$', '$') for n in names}
    names |= set(re.findall(r'^fun (?:<[^>]*> )?(\w+)\(', txt, re.M))
    bridges[m.group(1)] = names

def member_ref(realfqn, name, simple_ref):
    rs = realfqn.split('.')[-1]
    if name.startswith('#nested:'):
        return simple_ref + '.' + name[8:].split('$')[-1]
    b = bridges.get(rs + 'Bridge') or bridges.get(rs.replace('Kt','') + 'KtBridge')
    hy = '-' in name or name.endswith('$default')
    if name == 'constructor-impl' and rs == 'Dp':
        return 'DpKt.getDp'
    if b is not None:
        cand = name
        if name.endswith('-impl'): cand = {'constructor-impl':'constructorImpl','set-impl':'set','box-impl':'box'}.get(name, name[:-5])
        if cand in b:
            return 'app.compose.bridge.' + (rs + 'Bridge' if bridges.get(rs+'Bridge') else rs.replace('Kt','')+'KtBridge') + '.' + cand
    if hy: return simple_ref + '.' + name + '/*BRIDGE?*/'
    return simple_ref + '.' + name

def process(path):
    src = open(path).read()
    lines = src.split('\n')
    pkg = re.search(r'^package ([\w.]+);', src, re.M).group(1)
    imported = {}  # simple -> fqn (existing non-mangled)
    local = {}     # mangled simple token -> key
    for l in lines:
        m = re.match(r'^import ([\w.]+)\.(\w+);', l)
        if m:
            k = m.group(1) + '.' + m.group(2)
            if k in cls: local[m.group(2)] = k
            else: imported[m.group(2)] = k
    # decide references: real simple name if no conflict
    used_simple = dict(imported)
    ref = {}  # key -> text to use
    newimports = {}
    allkeys = set(local.values())
    for k in cls:
        if re.search(r'(?<![\w.])' + re.escape(k) + r'\b', src): allkeys.add(k)
    for k in sorted(allkeys):
        real = cls[k][0].replace('$', '.')
        rs = real.split('.')[-1]
        if used_simple.get(rs, real) == real and not os.path.exists(os.path.join(os.path.dirname(path), rs + '.java')):
            used_simple[rs] = real; ref[k] = rs; newimports[k] = real
        else:
            ref[k] = real
    inline_new = [newimports[k] for k in sorted(allkeys) if k in newimports and k not in local.values() and newimports[k].split('.')[-1] not in imported]
    out = []
    for l in lines:
        m = re.match(r'^import ([\w.]+)\.(\w+);(.*)$', l)
        if m and (m.group(1) + '.' + m.group(2)) in cls:
            k = m.group(1) + '.' + m.group(2)
            real = cls[k][0].replace('$', '.')
            out.append('import %s;%s' % (real, m.group(3)) if ref[k] == real.split('.')[-1] else '')
            if out[-1] == '': out[-1] = l + '//DROP'
            continue
        out.append(l)
    body = '\n'.join(out)
    # token pattern for a mangled key: qualified or local simple
    toks = []
    for k in allkeys:
        toks.append((re.escape(k), k))
    for s, k in local.items():
        toks.append(r'(?<![\w.])' + re.escape(s), k) if False else toks.append(('(?<![\\w.])' + re.escape(s), k))
    toks.sort(key=lambda t: -len(t[0]))
    # variable types
    vartype = {}
    for pat, k in toks:
        for m in re.finditer('(?<![\\w.])' + pat.replace('(?<![\\w.])', '') + r'\s+([\w$]+)\s*(?=[,)=;:])', body):
            vartype[m.group(1)] = k
    def repl_static(m, k):
        real = cls[k][0]
        r = ref[k]
        mem = m.group(1)
        if mem is not None and len(mem) <= 3:
            nm = cls[k][1].get(mem)
            if nm is not None:
                if nm == 'Companion': return r + '.Companion'
                if '$' in nm and '-' not in nm and not nm.endswith('$default'): return r + '.' + nm.split('$')[-1]
                return member_ref(real, nm, r)
        if mem is not None: return r + '.' + mem
        return r
    blines = body.split('\n')
    isimp = [l.startswith('import ') or l.startswith('package ') or l.lstrip().startswith('//') or l.lstrip().startswith('*') or l.lstrip().startswith('/*') for l in blines]
    body = '\n'.join('' if i else l for l, i in zip(blines, isimp))
    for pat, k in toks:
        body = re.sub('(?<![\\w.])' + pat.replace('(?<![\\w.])', '') + r'\b(?:\.(\w+)\b)?', lambda m, k=k: repl_static(m, k), body)
    # instance calls
    def repl_inst(m):
        v, mem = m.group(1), m.group(2)
        k = vartype.get(v)
        if not k or len(mem) > 3: return m.group(0)
        nm = cls[k][1].get(mem)
        if not nm or nm.startswith('#') or nm == 'Companion': return m.group(0)
        if nm == 'measure-BRTryo0': return 'app.compose.bridge.MeasurableBridge.measure(' + v + ', '
        if nm == 'spacedBy-0680j_4': return 'app.compose.bridge.ArrangementBridge.spacedBy(' + v + ', '
        if '-' in nm or nm.endswith('$default'): return m.group(0) + '/*INST-BRIDGE? %s*/' % nm
        return v + '.' + nm + '('
    body = re.sub(r'(?<![\w.$])([\w$]+)\.(\w+)\(', repl_inst, body)
    nb = body.split('\n')
    body = '\n'.join(o if i and not o.startswith('import ') else (b if b[:1] != '' or not i else o) for b, i, o in zip(nb, isimp, blines))
    body = re.sub(r'^(import [^\n]*)//DROP$', r'\1', body, flags=re.M)
    if inline_new:
        add = ''.join('import %s;\n' % r for r in sorted(set(inline_new)))
        body = re.sub(r'^(package [\w.]+;\n)', lambda m: m.group(1) + add, body, count=1, flags=re.M)
    open(path, 'w').write(body)
for p in sys.argv[1:]:
    process(p)
