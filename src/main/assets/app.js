// The weekly karkard chart. KarkardView writes two globals before this file: dataSource, one entry
// per day ({ day, data: [segments] }, a segment being { name, sum, id, date, from, to,
// daily_status, taradod_status } with sum in minutes), and seriesSource, one series per segment
// name with its colour. Each day is one bar of its segments stacked from 00:00 to 23:59; a tap on a
// segment is handed to the page's Android object (KarkardView.WebAppInterface.onBarClicked).
$(function () {
    var rows = [];
    var segments = {};
    dataSource.forEach(function (day) {
        var row = { day: day.day };
        day.data.forEach(function (segment) {
            row[segment.name] = segment.sum;
            segments[segment.name] = segment;
        });
        rows.push(row);
    });

    function clock(minutes) {
        var h = Math.floor(minutes / 60), m = minutes % 60;
        return (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" : "") + m;
    }

    $("#chart").dxChart({
        dataSource: rows,
        rotated: true,
        commonSeriesSettings: {
            argumentField: "day",
            type: "stackedBar",
            barPadding: 0.3,
            hoverMode: "none",
            selectionMode: "none"
        },
        series: seriesSource,
        legend: { visible: false },
        animation: { enabled: false },
        commonAxisSettings: { label: { font: { family: "IRANSans" } } },
        argumentAxis: { inverted: true },
        valueAxis: {
            min: 0,
            max: 24 * 60,
            tickInterval: 120,
            label: { customizeText: function () { return clock(this.value); } }
        },
        tooltip: {
            enabled: true,
            font: { family: "IRANSans" },
            customizeTooltip: function (point) {
                var segment = segments[point.seriesName];
                return { text: segment.from + " - " + segment.to };
            }
        },
        onPointClick: function (e) {
            var segment = segments[e.target.series.name];
            Android.onBarClicked(segment.id, segment.daily_status, segment.taradod_status,
                segment.date, segment.from, segment.to);
        }
    });
});
