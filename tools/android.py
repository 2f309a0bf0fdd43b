#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for here (no Gradle, no Android SDK).

  unpack <aar-dir> <classes-dir> <res-dir>
      unzips each AAR's classes.jar and libs/*.jar into <classes-dir>, and its res/, assets/, R.txt
      and manifest into <res-dir>/<artifact>/, rewriting the res for Debian's aapt v1.
  aapt <package> <manifest> <app-res> <gen-dir> <out-dir> <lib-res-dir>...
      runs aapt over the app's res and the libraries' (first match wins), writes the app's R,
      each library's R from its own R.txt with the app's final ids, R.navigation for graphs
      compiled as res/xml, and resources.ap_ with R.txt into <out-dir>.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar_dir, classes_dir, res_dir):
    os.makedirs(classes_dir, exist_ok=True)
    os.makedirs(res_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(res_dir, name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for member in jar.namelist():
                            if not member.endswith('/') and not member.startswith('META-INF/versions/'):
                                jar.extract(member, classes_dir)
                elif entry.startswith(('res/', 'assets/')) or entry in ('R.txt', 'AndroidManifest.xml'):
                    if not entry.endswith('/'):
                        aar.extract(entry, out)
        if os.path.isdir(os.path.join(out, 'res')):
            rewrite_res(os.path.join(out, 'res'))


def framework_symbols():
    if not hasattr(framework_symbols, 'cache'):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        framework_symbols.cache = set(re.findall(r'android:(\w+/\w+):', dump))
    return framework_symbols.cache


def rewrite_res(res):
    """Rewrites AAR res (written for aapt2) into what aapt v1 accepts."""
    known = framework_symbols()
    macros = {}
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith('.xml'):
                text = open(os.path.join(res, folder, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for folder in sorted(os.listdir(res)):
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))   # newer platforms' variants; the base folders serve
            continue
        for f in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            old = text
            # framework symbols newer than the framework aapt compiles against
            missing = [s for s in set(re.findall(r'@android:(\w+/\w+)', text)) if s not in known]
            missing_attrs = [a for a in set(re.findall(r'android:(\w+)=', text))
                             if 'attr/' + a not in known and a not in ('name', 'id')]
            for name, value in macros.items():
                text = text.replace('@macro/' + name, value.strip())
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r'\1', text)
                for sym in missing:
                    text = re.sub(r'\s*<item[^>]*>\s*@android:%s\s*</item>' % re.escape(sym), '', text)
                    text = re.sub(r'\s*<(color|item|style)\b[^>]*>[^<]*@android:%s[^<]*</\1>' % re.escape(sym), '', text)
                text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: '' if 'attr/' + m.group(1) not in known else m.group(0), text)
                text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                              lambda m: '' if 'attr/' + m.group(1) not in known else m.group(0), text)
            else:
                if missing:
                    os.remove(path)
                    continue
                for attr in missing_attrs:
                    if attr == 'lStar':
                        text = re.sub(r'android:lStar=', 'app:lStar=', text)
                        if 'xmlns:app=' not in text:
                            text = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
                    else:
                        text = re.sub(r'\s+android:%s="[^"]*"' % attr, '', text)
                if folder.startswith('layout'):
                    seen = set()
                    def fix(m):
                        kind, ident = m.group(1), m.group(2)
                        if kind == '@+id/':
                            seen.add(ident)
                            return m.group(0)
                        if ident in seen:
                            return m.group(0)
                        seen.add(ident)
                        return '@+id/' + ident
                    text = re.sub(r'(@\+id/|@id/)(\w+)', fix, text)
            if text != old:
                open(path, 'w', encoding='utf-8').write(text)


def aapt(package, manifest, app_res, gen, out, lib_dirs):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(out, exist_ok=True)
    # aapt v1 has no navigation type: graphs are compiled as res/xml, with R.navigation beside
    staged = os.path.join(out, 'app-res')
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(app_res, staged)
    nav = os.path.join(staged, 'navigation')
    graphs = sorted(os.listdir(nav)) if os.path.isdir(nav) else []
    if graphs:
        os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
        for g in graphs:
            shutil.move(os.path.join(nav, g), os.path.join(staged, 'xml', g))
        os.rmdir(nav)
    for folder, _, files in os.walk(staged):
        for f in files:
            if f.endswith('.xml'):
                path = os.path.join(folder, f)
                text = open(path, encoding='utf-8').read()
                if '@navigation/' in text:
                    open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    app_res = staged
    libs = []
    for d in lib_dirs:
        for name in sorted(os.listdir(d)):
            if os.path.isdir(os.path.join(d, name, 'res')):
                libs.append(os.path.join(d, name))
    args = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-m', '-J', gen,
            '-M', manifest, '-I', FRAMEWORK, '-F', os.path.join(out, 'resources.ap_'),
            '--output-text-symbols', out, '-S', app_res]
    for lib in libs:
        args += ['-S', os.path.join(lib, 'res')]
    # the libraries' assets (e.g. threetenabp's time-zone data), merged into one folder for -A
    assets = os.path.join(out, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for d in lib_dirs:
        for name in sorted(os.listdir(d)):
            if os.path.isdir(os.path.join(d, name, 'assets')):
                shutil.copytree(os.path.join(d, name, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        args += ['-A', assets]
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    ids = {}
    for line in open(os.path.join(out, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        ids[(typ, name)] = (kind, value)
    written = {package}
    for lib in libs:
        rtxt, man = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        if pkg in written:
            continue
        written.add(pkg)
        entries = [l.rstrip('\n').split(' ', 3) for l in open(rtxt) if l.strip()]
        write_r(gen, pkg, [(k, t, n, ids.get((t, n), (k, v))[1]) for k, t, n, v in entries])
    if graphs:
        r = os.path.join(gen, *package.split('.'), 'R.java')
        text = open(r).read()
        body = ''.join('        public static final int %s=%s;\n' % (n[:-4], ids[('xml', n[:-4])][1])
                       for n in graphs)
        text = text.rstrip().rstrip('}') + '    public static final class navigation {\n' + body + '    }\n}\n'
        open(r, 'w').write(text)


def write_r(gen, pkg, entries):
    by_type = {}
    for kind, typ, name, value in entries:
        by_type.setdefault(typ, []).append((kind, name, value))
    lines = ['package %s;' % pkg, 'public final class R {']
    for typ, items in sorted(by_type.items()):
        lines.append('  public static final class %s {' % typ)
        for kind, name, value in items:
            if kind == 'int[]':
                lines.append('    public static int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(gen, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    cmd, rest = sys.argv[1], sys.argv[2:]
    if cmd == 'unpack':
        unpack(*rest)
    elif cmd == 'aapt':
        aapt(rest[0], rest[1], rest[2], rest[3], rest[4], rest[5:])
