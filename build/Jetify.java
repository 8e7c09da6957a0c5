/*
 * Rewrites the class files of a jar so that references to the listed support classes use their
 * replacement names, and copies every other entry's bytes unchanged. main builds one ASM Remapper
 * from the two tables, then streams the input zip: readAll collects each entry, class entries pass
 * through ClassReader, ClassRemapper and ClassWriter, and every entry is written back under its
 * original name. Only names and contents carry over, not the input entries' timestamps or other
 * metadata.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * What Android's Jetifier does for an AAR published against the old support library (here
 * SmartRefreshLayout 2.0.5, whose classes name android.support.*): rewrites the class references
 * of a classes.jar to their AndroidX classes, so the classes load next to AndroidX.
 * Only the support classes those AARs use are mapped (the Jetifier's own mapping for them).
 *
 * usage (run by android-prepare.sh): java -cp asm.jar:asm-commons.jar Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    /**
     * Consulted only after CLASSES has no match, and the rest of the path is kept, e.g.
     * android/support/annotation/NonNull becomes androidx/annotation/NonNull.
     */
    private static final String[][] PACKAGES = {
            {"android/support/annotation/", "androidx/annotation/"},
    };
    /**
     * Each row is the old internal name, then the new one, written with slashes as ASM internal
     * names are; the first matching row wins.
     */
    private static final String[][] CLASSES = {
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
            {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String name) {
                // Worked case: android/support/v4/app/FragmentActivity neither equals the Fragment
                // row nor starts with Fragment$, so it skips that row and matches its own, giving
                // androidx/fragment/app/FragmentActivity.
                for (String[] c : CLASSES) {
                    // nested classes (Outer$Inner) follow their outer class
                    if (name.equals(c[0]) || name.startsWith(c[0] + "$")) {
                        return c[1] + name.substring(c[0].length());
                    }
                }
                for (String[] p : PACKAGES) {
                    if (name.startsWith(p[0])) {
                        return p[1] + name.substring(p[0].length());
                    }
                }
                // Anything matching neither table comes back unchanged, so platform and library
                // classes are left as they were.
                return name;
            }
        };
        // The input jar is opened first, so a missing input fails before the output file is
        // created; both arguments are required.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Each entry is read fully because ClassReader needs the whole class as one byte
                // array.
                byte[] bytes = readAll(in);
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 recompute nothing, so stack sizes and frames are written as the
                    // reader passed them through, with only their type names remapped.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // On a ZipInputStream, read returns -1 at the end of the current entry, not at the end of
        // the file.
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
