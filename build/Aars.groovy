// Maven puts no AAR on a class path: this unpacks each AAR that the build depends on, puts its
// classes.jar on the compile and test class path, and links the app's res/ with every AAR's res/
// (build/link_res.py), whose R.java files join the sources.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def aarsDir = new File(target, 'aars')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarsDir, "${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            if (e.directory) return
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(e) }
        }
        zip.close()
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        classes.parentFile.mkdirs()
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    if (new File(dir, 'res').isDirectory()) libraries << dir.path
}
def list = new File(target, 'aar-res.txt')
list.text = libraries.sort().join('\n') + '\n'
def proc = new ProcessBuilder('python3', "${project.basedir}/build/link_res.py", list.path, target.path)
        .directory(project.basedir).inheritIO().start()
if (proc.waitFor() != 0) throw new RuntimeException('linking the resources failed')
project.addCompileSourceRoot(new File(target, 'generated-sources/r').path)
