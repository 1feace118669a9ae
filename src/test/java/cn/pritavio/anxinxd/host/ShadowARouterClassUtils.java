/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName under Robolectric. ARouter uses that
 * method to find its generated route classes. The replacement walks java.class.path and collects
 * the classes that sit directly in the package, from both folders and jars. Classes in subpackages
 * are left out, and nested classes are included because their file names end in .class too. The
 * result is a HashSet, so duplicates across class-path entries collapse and its order is
 * unspecified. It is empty when nothing matches.
 */
package cn.pritavio.anxinxd.host;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter: ARouter finds its route classes by scanning the APK's dex files,
 * which Robolectric has none of; this lists the classes of the package found on the class path
 * (folders and jars) instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String packagePath = packageName.replace('.', '/');
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                // listFiles returns null when this class-path folder has no such package, and that
                // case is skipped.
                File[] classes = new File(file, packagePath).listFiles((dir, name) -> name.endsWith(".class"));
                if (classes != null) {
                    for (File cls : classes) {
                        classNames.add(packageName + "." + cls.getName().replace(".class", ""));
                    }
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                // try-with-resources closes each jar even if reading its entries throws.
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        // Rejecting any '/' after the package prefix keeps out subpackages. For
                        // example, with packagePath "a/b", the entry "a/b/c/D.class" has a '/' at
                        // index 5 and is skipped, while "a/b/D.class" is kept.
                        if (name.startsWith(packagePath + "/") && name.endsWith(".class")
                                && name.indexOf('/', packagePath.length() + 1) < 0) {
                            classNames.add(name.replace('/', '.').replace(".class", ""));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
