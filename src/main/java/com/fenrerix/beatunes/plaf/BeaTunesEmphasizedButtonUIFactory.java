/*
 * Builds, at class-load time, a button UI class whose superclass is whatever ButtonUI class the
 * current look and feel names. The generated paintText draws the label twice: first shifted down
 * one pixel in translucent white, then in the button's own foreground. Each pass goes through a
 * lightweight proxy made by wrapButton, so changing the foreground never touches the real button.
 * The generated class is written to a temporary directory and loaded from there through a
 * URLClassLoader. Callers read the result through getEmphasizedButtonUIClass.
 */
package com.fenrerix.beatunes.plaf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ButtonUI;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.util.ASMifierClassVisitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates a subclass of the current look and feel's button UI
 * that paints its text emphasized.
 */
public class BeaTunesEmphasizedButtonUIFactory implements Opcodes {
    private static Logger log = LoggerFactory.getLogger(BeaTunesEmphasizedButtonUIFactory.class);
    private static Class<? extends ButtonUI> emphasizedButtonUIClass;

    static {
        try {
            // Runs once, when this class is first initialized. If generation or loading fails, the
            // error is logged, the field stays null, and getEmphasizedButtonUIClass returns null.
            emphasizedButtonUIClass = createButtonUIClass();
        } catch (MalformedURLException e) {
            log.error(e.toString(), e);
        } catch (ClassNotFoundException e) {
            log.error(e.toString(), e);
        } catch (IOException e) {
            log.error(e.toString(), e);
        }
    }

    public static Class<? extends ButtonUI> getEmphasizedButtonUIClass() {
        return emphasizedButtonUIClass;
    }

    private static Class<? extends ButtonUI> createButtonUIClass() throws IOException, ClassNotFoundException  {
        String name = "com/fenrerix/beatunes/plaf/BeaTunesEmphasizedButtonUI";
        // The UI class name is read from UIManager when this class loads, so the superclass is
        // fixed to the look and feel active at that moment. Dots become slashes because ASM
        // expects JVM internal names.
        String super_name = (String)UIManager.get("ButtonUI");
        System.out.println("baseclass: " + super_name);
        super_name = super_name.replace(".", "/");
        {
        // Flag 0 means ASM computes neither max stack nor max locals. The visitMaxs values below
        // must therefore be updated by hand whenever instructions are added or removed.
        ClassWriter cw = new ClassWriter(0);
        cw.visit(V1_5, ACC_PUBLIC + ACC_SUPER, name, null, super_name, null);

        {
                MethodVisitor mv;
                // The constructor calls the superclass's no-argument constructor, so the chosen
                // ButtonUI class must have one.
                mv = cw.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
                mv.visitVarInsn(ALOAD, 0);
                mv.visitMethodInsn(INVOKESPECIAL, super_name, "<init>", "()V");
                mv.visitInsn(RETURN);
                mv.visitMaxs(1, 1);
        }
        {
                MethodVisitor mv2;
                // This bytecode mirrors BeaTunesEmphasizedButtonUITemplate.paintText. Locals are 0
                // this, 1 Graphics, 2 the button, 3 the text rectangle, 4 the text, and 5 the
                // wrapped button.
                mv2 = cw.visitMethod(ACC_PROTECTED, "paintText", "(Ljava/awt/Graphics;Ljavax/swing/AbstractButton;Ljava/awt/Rectangle;Ljava/lang/String;)V", null, null);
                mv2.visitVarInsn(ALOAD, 2);
                mv2.visitMethodInsn(INVOKESTATIC, "com/fenrerix/beatunes/plaf/BeaTunesEmphasizedButtonUIFactory", "wrapButton", "(Ljavax/swing/AbstractButton;)Ljavax/swing/AbstractButton;");
                mv2.visitVarInsn(ASTORE, 5);
                mv2.visitVarInsn(ALOAD, 0);
                mv2.visitVarInsn(ALOAD, 5);
                mv2.visitMethodInsn(INVOKEVIRTUAL, name, "installUI", "(Ljavax/swing/JComponent;)V");
                mv2.visitVarInsn(ALOAD, 1);
                mv2.visitInsn(ICONST_0);
                mv2.visitInsn(ICONST_1);
                mv2.visitMethodInsn(INVOKEVIRTUAL, "java/awt/Graphics", "translate", "(II)V");
                mv2.visitVarInsn(ALOAD, 5);
                mv2.visitTypeInsn(NEW, "java/awt/Color");
                mv2.visitInsn(DUP);
                mv2.visitIntInsn(SIPUSH, 255);
                mv2.visitIntInsn(SIPUSH, 255);
                mv2.visitIntInsn(SIPUSH, 255);
                mv2.visitIntInsn(BIPUSH, 110);
                mv2.visitMethodInsn(INVOKESPECIAL, "java/awt/Color", "<init>", "(IIII)V");
                mv2.visitMethodInsn(INVOKEVIRTUAL, "javax/swing/AbstractButton", "setForeground", "(Ljava/awt/Color;)V");
                mv2.visitVarInsn(ALOAD, 0);
                mv2.visitVarInsn(ALOAD, 1);
                mv2.visitVarInsn(ALOAD, 5);
                mv2.visitVarInsn(ALOAD, 3);
                mv2.visitVarInsn(ALOAD, 4);
                mv2.visitMethodInsn(INVOKESPECIAL, super_name, "paintText", "(Ljava/awt/Graphics;Ljavax/swing/AbstractButton;Ljava/awt/Rectangle;Ljava/lang/String;)V");
                mv2.visitVarInsn(ALOAD, 5);
                mv2.visitVarInsn(ALOAD, 2);
                mv2.visitMethodInsn(INVOKEVIRTUAL, "javax/swing/AbstractButton", "getForeground", "()Ljava/awt/Color;");
                mv2.visitMethodInsn(INVOKEVIRTUAL, "javax/swing/AbstractButton", "setForeground", "(Ljava/awt/Color;)V");
                mv2.visitVarInsn(ALOAD, 1);
                mv2.visitInsn(ICONST_0);
                mv2.visitInsn(ICONST_M1);
                mv2.visitMethodInsn(INVOKEVIRTUAL, "java/awt/Graphics", "translate", "(II)V");
                mv2.visitVarInsn(ALOAD, 0);
                mv2.visitVarInsn(ALOAD, 1);
                mv2.visitVarInsn(ALOAD, 5);
                mv2.visitVarInsn(ALOAD, 3);
                mv2.visitVarInsn(ALOAD, 4);
                mv2.visitMethodInsn(INVOKESPECIAL, super_name, "paintText", "(Ljava/awt/Graphics;Ljavax/swing/AbstractButton;Ljava/awt/Rectangle;Ljava/lang/String;)V");
                mv2.visitInsn(RETURN);
                // Max stack 7 is reached while building the Color: the wrapped button, two Color
                // references and four ints. The 6 locals are slots 0 to 5.
                mv2.visitMaxs(7, 6);
        }
        cw.visitEnd();

        final byte[] bytecode = cw.toByteArray();

        // A unique temporary file is created and then replaced by a directory of the same name.
        // This gives a fresh class-path root for each run.
        final File tmproot = File.createTempFile("beatunestmpclasspath", "");
        if (!tmproot.delete() || !tmproot.mkdir()) {
            throw new IOException("Could not create directory " + tmproot);
        }
        final String tmpdir = tmproot.getPath() + "/";
        final String resource = name;
        // Creates the package directories so that the class file path matches its binary name,
        // which URLClassLoader needs in order to find it.
        File file = new File(tmpdir + resource.substring(0, resource.lastIndexOf('/') + 1));
        file.mkdirs();
        file = new File(tmpdir + resource + ".class");
        // delete temp directory on exit
        new File(tmpdir).deleteOnExit();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(bytecode);
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    log.error(e.toString(), e);
                }
            }
        }
        // The loader delegates to its default parent, the system class loader. That parent must be
        // able to resolve both the look and feel superclass and this factory's wrapButton, which
        // the generated code calls.
        URLClassLoader cl = new URLClassLoader(new URL[]{new File(tmpdir).toURL()});
        return (Class<? extends ButtonUI>) cl.loadClass(name.replace("/", "."));
        }
    }

    /*
     * This is a main method to help create the javabyte code
     * for this template class.
     */
    public static void main(String[] args) throws Exception {
        InputStream is = BeaTunesTreeUITemplate.class.getResourceAsStream("BeaTunesEmphasizedButtonUITemplate.class");
        File tmpfile = File.createTempFile("Class", ".class");
        tmpfile.deleteOnExit();
        FileOutputStream fos = new FileOutputStream(tmpfile);
        byte[] buf = new byte[1024];
        int read;
        while ((read = is.read(buf)) != -1) {
            fos.write(buf, 0, read);
        }
        fos.close();
        is.close();
        // ASMifier prints ASM calls that recreate the template class. This is how the generator
        // body above can be rebuilt after the template's paintText changes.
        ASMifierClassVisitor.main(new String[]{tmpfile.getAbsolutePath()});
    }

    /**
     * Returns a stand-alone AbstractButton that forwards parent, icon, border, model, colours,
     * mnemonic and font queries to the real button. It keeps its own foreground, so the shadow
     * pass can change the colour without firing property changes or repaints on the real button.
     */
    static public AbstractButton wrapButton(final AbstractButton button) {
        return new AbstractButton() {
            {
                // Copies the buttonType client property, so that code reading it from the proxy
                // sees the same value as on the original button.
                putClientProperty("JButton.buttonType", button.getClientProperty("JButton.buttonType"));
                foreground = button.getForeground();
            }
            // This field is declared after the initializer that assigns it, and it has no
            // initializer of its own. Because initializers run in textual order, adding "= null"
            // here would erase the copied foreground.
            private Color foreground;
            public final Container getParent() {return button.getParent();};
            public final Icon getIcon() {return button.getIcon();}
            public final Border getBorder() {return button.getBorder();}
            public final ButtonModel getModel() {return button.getModel();}
            public final Color getForeground() {return foreground;}
            public final void setForeground(Color color) {this.foreground = color;}
            public final Color getBackground() {return button.getBackground();}
            public final int getDisplayedMnemonicIndex() {return button.getDisplayedMnemonicIndex();}
            public final FontMetrics getFontMetrics(Font font) {return button.getFontMetrics(font);}
            public final Font getFont() {return button.getFont();}
        };
    }

}
