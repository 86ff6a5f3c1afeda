/*
 * Registers the "form_refresh" op and hands each of its requests to the two refresh actions,
 * choosing one by the request's command.
 */
package com.fr.plugin.reportRefresh.web;

import com.fr.stable.fun.Service;
import com.fr.stable.web.RequestCMDReceiver;
import com.fr.web.core.WebActionsDispatcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RefreshFormService implements Service {

    //扩展的Action必须实现RequestCMDReceiver接口
    private RequestCMDReceiver[] actions = {
            //config为默认操作，表示获取配置参数
            new FormGetRefreshConfigAction(),
            new CheckRefreshAreaAction()
    };

    @Override
    public String actionOP() {
        return "form_refresh";
    }

    @Override
    public void process(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String op, String sessionID) throws Exception {
        // FormGetRefreshConfigAction.CMD is passed as the default command, used when a request
        // names no command.
        WebActionsDispatcher.dealForActionDefaultCmd(httpServletRequest, httpServletResponse, sessionID, actions,
                FormGetRefreshConfigAction.CMD);
    }
}
