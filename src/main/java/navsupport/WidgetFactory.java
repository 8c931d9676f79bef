/*
 * Service interface that builds an AssistantWidget for a given uniID from a context and arguments.
 */
package navsupport;

import android.content.Context;
import android.os.Bundle;

import com.didi.map.sdk.assistant.orange.AssistantWidget;

import spi.ServingModule;

@ServingModule
public interface WidgetFactory {

    /**
     * 根据uniID创建组件
     */
    AssistantWidget create(Context context, String uniID, Bundle args);
}
