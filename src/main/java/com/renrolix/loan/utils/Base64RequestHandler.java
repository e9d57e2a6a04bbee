package com.renrolix.loan.utils;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

// 让 Picasso 加载 data:image/png;base64,... 形式的图片
public class Base64RequestHandler extends RequestHandler {

    @Override
    public boolean canHandleRequest(Request data) {
        // Takes any data: URI, whatever its media type.
        return "data".equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) {
        String uri = request.uri.toString();
        // Decodes everything after the first comma, e.g. "data:image/png;base64,AAAA" gives
        // "AAAA"; with no comma, indexOf is -1 and the whole URI is decoded.
        byte[] bytes = Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT);
        // decodeByteArray gives null when the bytes are not an image.
        return new Result(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), Picasso.LoadedFrom.MEMORY);
    }
}
