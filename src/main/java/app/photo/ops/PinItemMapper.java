/*
 * An RxJava Function that turns a board response into a list of pin items, one per pin, in pin
 * order. Each item is built from the board description, the pin and the album name given at
 * construction.
 */
package app.photo.ops;

import helpers.PinItemFactory;

import id.velsalix.cutebt21hd.data.remote.response.ListPhotoPinterestResponse;
import id.velsalix.cutebt21hd.data.remote.response.Pin;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PinItemMapper implements Function {
    public final String album;

    public PinItemMapper(String album) {
        this.album = album;
    }

    @Override
    public final Object apply(Object o) {
        ListPhotoPinterestResponse listPhotoPinterestResponse = (ListPhotoPinterestResponse) o;
        String album = this.album;
        Intrinsics.checkNotNullParameter(album, "$album");
        Intrinsics.checkNotNullParameter(listPhotoPinterestResponse, "it");
        Iterable pins = listPhotoPinterestResponse.getData().getPins();
        // The list is presized to the pin count when pins is a Collection, and to 10 otherwise.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(pins, 10));
        Iterator it = pins.iterator();
        while (it.hasNext()) {
            items.add(PinItemFactory.create(listPhotoPinterestResponse.getData().getBoard().getDescription(), (Pin) it.next(), album));
        }
        return items;
    }
}
