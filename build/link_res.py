#!/usr/bin/env python3
"""Links the app's res/ with the res/ of every AAR into R.java and a resources .ap_.

Debian's aapt is version 1 on an API 29 framework, so each AAR's res/ is copied and mended
first: <id name> as <item type="id">, macros inlined, repeated attrs in a declare-styleable
dropped, format dropped from android: attrs, "@id/ as "@+id/ in layouts, -v30 and newer
folders dropped, android:lStar dropped, and m3_fab_corner_size written as a fraction. As the
framework has no android:lStar, each R's <styleable>_android_lStar is then written as the index of
its app:lStar, which the library code reads in its place (ColorStateListInflaterCompat).
aapt 1 knows no navigation/ folder: the app's navigation graphs are linked as xml/ resources, and
the app's R gets a navigation class with their ids.
Usage: link_res.py <file listing the unpacked AAR folders> <target folder>
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def package_of(manifest):
    with open(manifest, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def high_api(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return m and int(m.group(1)) >= 30


def mend_styleable(match):
    seen, out = set(), []
    for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', match.group(2), re.S):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen or name == 'android:lStar':
            continue
        seen.add(name)
        out.append(attr.group(0))
    return match.group(1) + '\n'.join(out) + match.group(3)


def mend(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            with open(os.path.join(src, folder, name), encoding='utf-8') as f:
                for m, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', f.read(), re.S):
                    macros[m] = v.strip()
    for folder in os.listdir(src):
        if high_api(folder):
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', mend_styleable, text, flags=re.S)
                text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                text = re.sub(r'<dimen name="m3_fab_corner_size">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="m3_fab_corner_size">\1</item>', text)
            elif folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(dst, folder, name), 'w', encoding='utf-8') as f:
                f.write(text)


def alias_lstar(gen):
    for root, _, names in os.walk(gen):
        for name in names:
            path = os.path.join(root, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            text2 = re.sub(r'(\n(\s*)public static (?:final )?int (\w+)_lStar\s*=\s*(\d+);)',
                           lambda m: m.group(1) if (m.group(3) + '_android_lStar') in text else
                           m.group(1) + '\n' + m.group(2) + 'public static final int ' + m.group(3) + '_android_lStar = ' + m.group(4) + ';',
                           text)
            if text2 != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text2)


def app_res(target):
    """Copies the app's res/ with navigation/ as xml/; returns the copy and the graphs' names."""
    dst = os.path.join(target, 'res-app')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree('src/main/res', dst)
    graphs = []
    if os.path.isdir(os.path.join(dst, 'navigation')):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        for name in os.listdir(os.path.join(dst, 'navigation')):
            os.rename(os.path.join(dst, 'navigation', name), os.path.join(dst, 'xml', name))
            graphs.append(name.rsplit('.', 1)[0])
        os.rmdir(os.path.join(dst, 'navigation'))
    for root, _, names in os.walk(dst):
        for name in names:
            if name.endswith('.xml'):
                path = os.path.join(root, name)
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                if '@navigation/' in text:
                    with open(path, 'w', encoding='utf-8') as f:
                        f.write(text.replace('@navigation/', '@xml/'))
    return dst, graphs


def navigation_class(gen, graphs):
    path = os.path.join(gen, 'dev', 'redact', 'app', 'R.java')
    with open(path, encoding='utf-8') as f:
        text = f.read()
    ids = ''.join('        public static final int %s = %s;\n' % (g, re.search(
        r'public static final class xml \{.*?public static final int %s\s*=\s*(\w+);' % g, text, re.S).group(1))
        for g in graphs)
    text = text.rstrip()[:-1] + '    public static final class navigation {\n' + ids + '    }\n}\n'
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def main(listing, target):
    with open(listing) as f:
        libraries = [line.strip() for line in f if line.strip()]
    mended_root = os.path.join(target, 'res-mended')
    res_dirs, packages = [], []
    for lib in libraries:
        dst = os.path.join(mended_root, os.path.basename(lib))
        if not os.path.isdir(dst):
            mend(os.path.join(lib, 'res'), dst + '.tmp')
            os.rename(dst + '.tmp', dst)
        res_dirs.append(dst)
        packages.append(package_of(os.path.join(lib, 'AndroidManifest.xml')))
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    app, graphs = app_res(target)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
               '-M', 'src/main/AndroidManifest.xml', '-S', app,
               '-I', FRAMEWORK, '-F', apk]
    for res in res_dirs:
        command += ['-S', res]
    # The app's assets (the background instructions' markdown) go into the same package.
    if os.path.isdir('src/main/assets'):
        command += ['-A', 'src/main/assets']
    command += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(command, check=True)
    alias_lstar(gen)
    if graphs:
        navigation_class(gen, graphs)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
        f.write('android_custom_package=dev.redact.app\n')


if __name__ == '__main__':
    main(*sys.argv[1:])
