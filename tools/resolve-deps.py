#!/usr/bin/env python3
"""Resolves the app's library graph once, Gradle-style (highest version wins, androidx
dependencyManagement entries raise aligned artifacts, type from each pom's packaging) and prints
the flat pinned <dependency> list that the pom carries. Rerun only when a root changes:
  python3 tools/resolve-deps.py group:artifact:version ... > list.xml
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get('MAVEN_REPO', 'https://repo.maven.apache.org/maven2')
CACHE = os.path.expanduser('~/.cache/resolve-deps')
NS = '{http://maven.apache.org/POM/4.0.0}'


def fetch(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        with urllib.request.urlopen(f'{REPO}/{path}') as r:
            open(local, 'wb').write(r.read())
    root = ET.parse(local).getroot()
    for el in root.iter():
        if el.tag.startswith(NS):
            el.tag = el.tag[len(NS):]
    return root


def vkey(v):
    release, _, qualifier = v.partition('-')
    nums = [int(p) if p.isdigit() else 0 for p in release.split('.')]
    return nums + [0] * (4 - len(nums)), not qualifier, qualifier


class Pom:
    def __init__(self, g, a, v):
        root = fetch(g, a, v)
        self.packaging = root.findtext('packaging') or 'jar'
        self.props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
        self.managed = {}
        parent = root.find('parent')
        if parent is not None:
            p = Pom(parent.findtext('groupId'), parent.findtext('artifactId'), parent.findtext('version'))
            self.props.update(p.props)
            self.managed.update(p.managed)
            self.props['project.parent.version'] = parent.findtext('version')
        for prop in root.findall('properties/*'):
            self.props[prop.tag] = (prop.text or '').strip()
        for d in root.findall('dependencyManagement/dependencies/dependency'):
            dg, da, dv = (self.sub(d.findtext(t)) for t in ('groupId', 'artifactId', 'version'))
            if d.findtext('scope') == 'import':
                self.managed.update(Pom(dg, da, self.clean(dv)).managed)
            elif dv:
                self.managed[(dg, da)] = self.clean(dv)
        self.deps = []
        for d in root.findall('dependencies/dependency'):
            if d.findtext('scope') in ('test', 'provided', 'system') or d.findtext('optional') == 'true':
                continue
            dg, da = self.sub(d.findtext('groupId')), self.sub(d.findtext('artifactId'))
            dv = self.clean(self.sub(d.findtext('version'))) or self.managed.get((dg, da))
            self.deps.append((dg, da, dv))
        # androidx: dependencyManagement of a pom lists its aligned artifacts (constraints)
        self.constraints = [(k[0], k[1], v) for k, v in self.managed.items()] if g.startswith('androidx') else []

    def sub(self, s):
        if s is None:
            return None
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s.strip()

    @staticmethod
    def clean(v):
        if not v:
            return v
        m = re.match(r'^[\[(]([^,\]\)]*)', v)
        return m.group(1) if m else v


def resolve(roots):
    chosen, poms, queue = {}, {}, list(roots)
    while queue:
        g, a, v = queue.pop(0)
        if v is None:
            continue
        cur = chosen.get((g, a))
        if cur and vkey(cur) >= vkey(v):
            continue
        chosen[(g, a)] = v
        pom = poms[(g, a, v)] = Pom(g, a, v)
        queue.extend(pom.deps)
        for cg, ca, cv in pom.constraints:
            if (cg, ca) in chosen and vkey(chosen[(cg, ca)]) < vkey(cv):
                queue.append((cg, ca, cv))
        for (cg, ca), cv in list(chosen.items()):   # constraints of earlier artifacts on this one
            pass
    # second pass: apply constraints from the final set until stable
    changed = True
    while changed:
        changed = False
        for (g, a), v in list(chosen.items()):
            pom = poms.get((g, a, v)) or Pom(g, a, v)
            poms[(g, a, v)] = pom
            for cg, ca, cv in pom.constraints + pom.deps:
                if cv and (cg, ca) in chosen and vkey(chosen[(cg, ca)]) < vkey(cv):
                    chosen[(cg, ca)] = cv
                    changed = True
                elif cv and (cg, ca) not in chosen and (cg, ca, cv) in pom.deps:
                    chosen[(cg, ca)] = cv
                    changed = True
    return {k: (v, poms[(k[0], k[1], v)].packaging if (k[0], k[1], v) in poms else Pom(k[0], k[1], v).packaging)
            for k, v in sorted(chosen.items())}


if __name__ == '__main__':
    roots = [tuple(r.split(':')) for r in sys.argv[1:]]
    for (g, a), (v, packaging) in resolve(roots).items():
        if packaging == 'pom':
            continue
        t = '<type>aar</type>' if packaging == 'aar' else ''
        print(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
