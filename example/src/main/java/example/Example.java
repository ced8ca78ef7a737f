package example;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * The caller's part of the library, one command a part:
 * <pre>
 *   xml &lt;contextPath&gt; &lt;file&gt;   unmarshal a document, print its values, marshal it back
 * </pre>
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        if (command.equals("xml") && args.length == 3) {
            xml(args[1], new File(args[2]));
        } else {
            System.err.println("usage: Example xml <contextPath> <file>");
            System.exit(2);
        }
    }

    static void xml(String contextPath, File file) throws Exception {
        JAXBContext context = JAXBContext.newInstance(contextPath);
        Object root = context.createUnmarshaller().unmarshal(file);
        System.out.println("root: " + root.getClass().getName());
        for (PropertyDescriptor p : Introspector.getBeanInfo(root.getClass()).getPropertyDescriptors()) {
            if (p.getReadMethod() != null && !p.getName().equals("class")) {
                System.out.println("  " + p.getName() + " = " + p.getReadMethod().invoke(root));
            }
        }
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(root, System.out);
        System.out.println();
    }
}
