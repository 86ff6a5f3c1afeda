// Refreshes the form's report blocks as their Refresh settings say: a timer refresh every interval seconds,
// a monitor refresh every interval seconds after the server answers that its watched area changed.
(function () {
    function request(params, done) {
        var xhr = new XMLHttpRequest();
        xhr.open('GET', FR.servletURL + '?op=form_refresh&sessionID=' + encodeURIComponent(FR.sessionID) + params);
        xhr.onload = function () {
            done(xhr.responseText);
        };
        xhr.send();
    }

    request('', function (config) {
        JSON.parse(config).reports.forEach(function (report) {
            var name = report.widgetName, refresh = report.Refresh;
            if (!refresh || !(refresh.interval > 0)) {
                return;
            }
            if (refresh.state === 1) {
                setInterval(function () {
                    FR.refreshReport(name);
                }, refresh.interval * 1000);
            } else if (refresh.state === 2) {
                var area = '&cmd=area&reportName=' + encodeURIComponent(name) + '&refreshArea='
                    + encodeURIComponent(refresh.refreshArea || '') + '&customClass=' + !!refresh.customClass;
                setInterval(function () {
                    request(area, function (answer) {
                        if (answer === 'true') {
                            FR.refreshReport(name);
                        }
                    });
                }, refresh.interval * 1000);
            }
        });
    });
})();
