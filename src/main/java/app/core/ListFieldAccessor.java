package app.core;

import java.util.List;

public final class ListFieldAccessor extends FieldAccessor {

    @Override
    public final <L> List<L> getList(Object message, long offset) {
        PreventLoadingClickListener preventLoadingClickListener = (PreventLoadingClickListener) UnsafeAccess.getObject(message, offset);
        if (!preventLoadingClickListener.isModifiable()) {
            int size = preventLoadingClickListener.size();
            preventLoadingClickListener = preventLoadingClickListener.copyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeAccess.MEMORY.putObject(message, offset, preventLoadingClickListener);
        }
        return preventLoadingClickListener;
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((PreventLoadingClickListener) UnsafeAccess.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        PreventLoadingClickListener preventLoadingClickListener = (PreventLoadingClickListener) UnsafeAccess.getObject(target, offset);
        PreventLoadingClickListener preventLoadingClickListener1 = (PreventLoadingClickListener) UnsafeAccess.getObject(source, offset);
        int size = preventLoadingClickListener.size();
        int size1 = preventLoadingClickListener1.size();
        PreventLoadingClickListener preventLoadingClickListener2 = preventLoadingClickListener;

        if (size > 0 && size1 > 0) {
            if (!preventLoadingClickListener.isModifiable()) {
                preventLoadingClickListener2 = preventLoadingClickListener.copyWithCapacity(size + size1);
            }
            preventLoadingClickListener2.addAll(preventLoadingClickListener1);
        }
        if (size > 0) {
            preventLoadingClickListener1 = preventLoadingClickListener2;
        }
        UnsafeAccess.MEMORY.putObject(target, offset, preventLoadingClickListener1);
    }

}
