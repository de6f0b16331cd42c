// Reports the page's video sources to the app: every <video> element's current source and its
// <source> children, without duplicates, go to window.ANDROID_SCRIPT.getAllVideoSrcs. The list is
// also the script's result.
(function () {
    var srcs = [];
    function add(src) {
        if (src && srcs.indexOf(src) < 0) {
            srcs.push(src);
        }
    }
    var videos = document.getElementsByTagName('video');
    for (var i = 0; i < videos.length; i++) {
        add(videos[i].currentSrc || videos[i].src);
        var sources = videos[i].getElementsByTagName('source');
        for (var j = 0; j < sources.length; j++) {
            add(sources[j].src);
        }
    }
    if (window.ANDROID_SCRIPT) {
        window.ANDROID_SCRIPT.getAllVideoSrcs(srcs);
    }
    return srcs;
})();
