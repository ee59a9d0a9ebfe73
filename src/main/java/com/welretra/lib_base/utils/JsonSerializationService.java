package com.welretra.lib_base.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * ARouter's JSON service: the generated @Autowired injectors ask ARouter for it, and it hands the
 * work to JsonUtils' Gson.
 */
@Route(path = "/base/json_service")
public class JsonSerializationService implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtils.gsonToBean(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.gsonString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JsonUtils.gsonToBean(input, clazz);
    }
}
