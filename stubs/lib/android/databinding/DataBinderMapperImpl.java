// Stand-in for the app's generated root mapper android.databinding.DataBinderMapperImpl (made by the data binding compiler, which this build does not run).
package android.databinding;

/**
 * The mapper DataBindingUtil uses: every feature module's mapper, by name as the library loads
 * feature mappers (a module left out of the build is skipped). stub, core, lib.svga and the base
 * adapters come in through their collectDependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dornebex.mua.voice.DataBinderMapperImpl");
        addMapper("com.dornebex.mua.mine.DataBinderMapperImpl");
        addMapper("com.dornebex.mua.app.im.DataBinderMapperImpl");
        addMapper("com.dornebex.mua.dynamic.DataBinderMapperImpl");
        addMapper("com.dornebex.mua.DataBinderMapperImpl");
        addMapper("com.dornebex.mua.kit.DataBinderMapperImpl");
        addMapper(new com.dornebex.mua.stub.DataBinderMapperImpl());
    }

    private void addMapper(String className) {
        try {
            addMapper((DataBinderMapper) Class.forName(className).newInstance());
        } catch (ClassNotFoundException e) {
            // module not in this build
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
