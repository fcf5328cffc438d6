package com.fenrerix.beatunes.plaf;

import com.explodingpixels.macwidgets.plaf.SourceListTreeUI;
import com.fenrerix.beatunes.playlisttree.PlayListTreeModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import javax.swing.plaf.TreeUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.util.ASMifierClassVisitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates a dynamic subclass of {@link com.explodingpixels.macwidgets.plaf.SourceListTreeUI}
 * that paints the expand/collapse control only where wanted.
 */
public class BeaTunesTreeUIFactory implements Opcodes {

    private static Logger logger = LoggerFactory.getLogger(BeaTunesTreeUIFactory.class);

    /**
     * Stays null when generation fails; callers must check getTreeUIClass for null before
     * instantiating.
     */
    private static Class<? extends TreeUI> treeUIClass = null;

    static {
        try {
            // Runs once at class load; any failure is logged and swallowed so loading this factory
            // never throws.
            treeUIClass = generateTreeUIClass();
        } catch (MalformedURLException mue) {
            logger.error(mue.toString(), mue);
        } catch (ClassNotFoundException cnfe) {
            logger.error(cnfe.toString(), cnfe);
        } catch (Exception e) {
            // catching general exceptions is necessary, because we don't want to destroy anything in case dynamic static class generation
            // fails
            logger.error(e.toString(), e);
        }
    }

    /**
     * Returns a TreeUI class generated dynamically or null if there was a problem generating the class.
     *
     * @return TreeUI subclass or null
     */
    public static Class<? extends TreeUI> getTreeUIClass() {
        return treeUIClass;
    }

    /**
     * Generates a tree UI class on the fly dynamically.
     * @throws IOException io problem
     * @throws ClassNotFoundException the class needs to be in the class path
     */
    private static Class<? extends TreeUI> generateTreeUIClass() throws IOException, ClassNotFoundException {
        // Internal (slash-separated) name; it is turned back into a dotted name only when the
        // class is loaded.
        final String className = "com/fenrerix/beatunes/plaf/BeaTunesTreeUI";
        // ASM expects internal names, so "a.b.C" becomes "a/b/C".
        final String superClassName = SourceListTreeUI.class.getName().replace(".", "/");

        // create the class
        final ClassWriter classWriter = new ClassWriter(0);
        // ACC_SUPER is set so invokespecial calls to super methods resolve through the superclass
        // as modern JVMs expect.
        classWriter.visit(V1_5, ACC_PUBLIC + ACC_SUPER, className, null, superClassName, null);

        { // constructor
            // The generated class needs a public no-arg constructor that chains to the superclass
            // one, or the class cannot be instantiated.
            final MethodVisitor methodVisitor =
                    classWriter.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
            // this
            methodVisitor.visitVarInsn(ALOAD, 0);
            // invokespecial super.<init>()V;
            methodVisitor.visitMethodInsn(INVOKESPECIAL, superClassName, "<init>", "()V");
            methodVisitor.visitInsn(RETURN);
            // The stack holds only "this" and the only local is "this", so both maxima are 1.
            methodVisitor.visitMaxs(1, 1);
        }

        { // method
            // Overrides the protected hook with the same descriptor: TreePath, int row and three
            // booleans, returning boolean.
            final MethodVisitor methodVisitor = classWriter.visitMethod(ACC_PROTECTED, "shouldPaintExpandControl",
                    "(Ljavax/swing/tree/TreePath;IZZZ)Z", null, null);
            // method arguments
            methodVisitor.visitVarInsn(ALOAD, 1);
            // Loads the int and the three booleans, which are all passed as ints in bytecode.
            methodVisitor.visitVarInsn(ILOAD, 2);
            methodVisitor.visitVarInsn(ILOAD, 3);
            methodVisitor.visitVarInsn(ILOAD, 4);
            methodVisitor.visitVarInsn(ILOAD, 5);
            // invokestatic BeaTunesTreeUIFactory.vetoPaintExpandControl(Ljavax/swing/tree/TreePath;IZZZ)Z;
            methodVisitor.visitMethodInsn(INVOKESTATIC, "com/fenrerix/beatunes/plaf/BeaTunesTreeUIFactory", "vetoPaintExpandControl", "(Ljavax/swing/tree/TreePath;IZZZ)Z");
            // A nonzero veto jumps straight to pushing false, so the superclass method is never
            // called in that case.
            final Label endOfCalculation = new Label();
            methodVisitor.visitJumpInsn(IFNE, endOfCalculation);
            // Reloads "this" and all arguments for the invokespecial call to the superclass
            // implementation.
            methodVisitor.visitVarInsn(ALOAD, 0);
            methodVisitor.visitVarInsn(ALOAD, 1);
            methodVisitor.visitVarInsn(ILOAD, 2);
            methodVisitor.visitVarInsn(ILOAD, 3);
            methodVisitor.visitVarInsn(ILOAD, 4);
            methodVisitor.visitVarInsn(ILOAD, 5);
            methodVisitor.visitMethodInsn(INVOKESPECIAL, superClassName, "shouldPaintExpandControl",
                    "(Ljavax/swing/tree/TreePath;IZZZ)Z");
            // Maps the super result onto 0 or 1 explicitly; the behaviour matches
            // BeaTunesTreeUITemplate.
            methodVisitor.visitJumpInsn(IFEQ, endOfCalculation);
            methodVisitor.visitInsn(ICONST_1);
            final Label endOfMethod = new Label();
            methodVisitor.visitJumpInsn(GOTO, endOfMethod);
            methodVisitor.visitLabel(endOfCalculation);
            methodVisitor.visitInsn(ICONST_0);
            methodVisitor.visitLabel(endOfMethod);
            methodVisitor.visitInsn(IRETURN);
            // Six slots: "this" plus five parameters. The stack peaks at six during the super
            // call.
            methodVisitor.visitMaxs(6, 6);
        }

        classWriter.visitEnd();
        final byte[] classData = classWriter.toByteArray();

        // The class bytes are written below the temp directory under a package-shaped path, so a
        // URLClassLoader can find them by name.
        final String tmpDir = System.getProperty("java.io.tmpdir");
        final File tmpClassDir = File.createTempFile("beatunestmpclasspath", "");
        if (!tmpClassDir.delete() || !tmpClassDir.mkdir()) throw new IOException("Failed to create " + tmpClassDir);
        final String tmpClassPath = tmpClassDir.getPath() + "/";

        // Only logged; the write is still attempted, and the later loadClass will fail if nothing
        // was written.
        if (!new File(tmpDir).canWrite()) logger.error(new StringBuilder().append("Not allowed to write to ")
                .append(tmpDir).toString());

        // we need to put the class into the file system and load it from there
        try {
            // This creates a temp directory for the class to be loaded from.
            final File dirForClass = new File(tmpClassPath + className.substring(0, className.lastIndexOf("/") + 1));
            // mkdirs returns false when the directory already exists, so this error can appear on
            // a normal second run; the exists check that follows is the one that counts.
            final boolean created = dirForClass.mkdirs();
            if (!created) logger.error(new StringBuilder().append("Failed to mkdirs ").append(dirForClass).toString());
            if (!dirForClass.exists()) logger.error(new StringBuilder().append("Dir does not exist: ").append(dirForClass)
                    .toString());
            final File eventheapClass = new File(tmpClassPath + className + ".class");
            final File dir = new File(tmpClassPath);
            // Only the root is marked. deleteOnExit does not remove a non-empty directory, so the
            // written class file and subdirectories can stay behind.
            dir.deleteOnExit();

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(eventheapClass);
                fos.write(classData);
            } finally {
                try {
                    if (fos != null) fos.close();
                } catch (IOException ioe) {
                    logger.error(ioe.toString(), ioe);
                }
            }
        } catch (IOException io) {
            // A write failure is logged but not rethrown, so loadClass below may then throw
            // ClassNotFoundException, which the static block catches.
            logger.error(io.toString(), io);
        }
        // This exposes the temp directory to a new class loader.
        final URLClassLoader cl = new URLClassLoader(new URL[]{new File(tmpClassPath).toURL()});
        // Unchecked cast; the generated class extends SourceListTreeUI, so it is a TreeUI.
        final Class<? extends TreeUI> c = (Class<TreeUI>) cl.loadClass(className.replace("/", "."));
        return c;
    }

    /**
     * The nodes of the source table will hold an {@link com.fenrerix.beatunes.playlisttree.PlayListTreeModel.ExpandedUO} as user object.
     * @return true, when expand/collapse control should NOT be painted
     */
    public static boolean vetoPaintExpandControl(TreePath treePath, int row, boolean isExpanded, boolean hasBeenExpanded, boolean isLeaf) {
        // treePath must not be null. Only DefaultMutableTreeNode nodes holding an ExpandedUO can
        // veto; every other node returns false.
        final Object lastPathComponent = treePath.getLastPathComponent();
        if (lastPathComponent instanceof DefaultMutableTreeNode) {
            if (((DefaultMutableTreeNode)lastPathComponent).getUserObject() instanceof PlayListTreeModel.ExpandedUO) {
                final PlayListTreeModel.ExpandedUO uo = (PlayListTreeModel.ExpandedUO)
                        ((DefaultMutableTreeNode) lastPathComponent).getUserObject();
                // Always-expanded nodes get no control, since collapsing them is not intended.
                return uo.isAlwaysExpanded();
            }
        }
        return false;
    }

    /**
     * Handy when modifying {@link BeaTunesTreeUITemplate}. Dumps ASM code for the template to standard out. 
     */
    public static void main(String[] args) throws Exception {
        // The resource is resolved relative to the template's package.
        String resource = "BeaTunesTreeUITemplate.class";
        final InputStream is = BeaTunesTreeUITemplate.class.getResourceAsStream(resource);
        final File tmp = File.createTempFile("Class", ".class");
        tmp.deleteOnExit();
    
        final FileOutputStream fos = new FileOutputStream(tmp);
        int read;
        byte[] buffer = new byte[1024];
        while ((read = is.read(buffer)) != -1)
            fos.write(buffer, 0, read);
        fos.close();
        is.close();
    
        // Prints the ASM code that would rebuild the template class; it is used to keep the
        // generated bytecode in sync.
        ASMifierClassVisitor.main(new String[] { tmp.getAbsolutePath() });
    }
}
