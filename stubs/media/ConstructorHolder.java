package media;

import java.lang.reflect.Constructor;

/**
 * Media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (private in the library):
 * looks up the constructor of an optional extension extractor.
 */
public interface ConstructorHolder {
    Constructor getConstructor() throws Exception;
}
