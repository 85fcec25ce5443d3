// Stand-in for the app's backend, which can't be had: the config POST (address of the socket
// server), the ad/app-list record GET under both paths the app uses, the promo images and videos,
// and the socket events Mini_App_register / Mini_App_config. The app reaches it as sdk.example
// through the JVM hosts file next to this script. The same requests are also served over HTTPS on
// port 443 with the self-signed sdk.example certificate in tls/ (the test JVM trusts it through
// tls/truststore.p12). Env: PORT (default 80), DATA (record file, read on every request; default
// data.json next to this script).
const fs = require('fs');
const http = require('http');
const https = require('https');
const path = require('path');
const { Server } = require('socket.io');

const PORT = Number(process.env.PORT || 80);
const TLS = path.join(__dirname, 'tls');
const DATA = path.resolve(process.env.DATA || path.join(__dirname, 'data.json'));
const PUBLIC = path.join(__dirname, 'public');
const TYPES = { '.png': 'image/png', '.mp4': 'video/mp4' };

function readData() {
    return JSON.parse(fs.readFileSync(DATA, 'utf8'));
}

function sendJson(res, status, body) {
    res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8' });
    res.end(JSON.stringify(body));
}

function handle(req, res) {
    const url = new URL(req.url, 'http://sdk.example');
    const route = req.method + ' ' + url.pathname;
    console.log(route);
    if (route === 'POST /config') {
        req.resume();
        req.on('end', () => sendJson(res, 200, { URL: 'http://sdk.example', PORT: String(PORT) }));
    } else if (route === 'GET /sdk/Web-services/Displayrecord.php'
            || route === 'GET /example_sdk/Web-services/Displayrecord.php') {
        const packageName = url.searchParams.get('PackageName');
        const daId = url.searchParams.get('DAId');
        const record = (readData().records[packageName] || {})[daId];
        if (record) {
            sendJson(res, 200, record);
        } else {
            sendJson(res, 404, { error: 'no record for PackageName=' + packageName + ' DAId=' + daId });
        }
    } else if (req.method === 'GET' && /^\/(img\/[\w-]+\.png|video\/[\w-]+\.mp4)$/.test(url.pathname)) {
        const file = path.join(PUBLIC, url.pathname);
        fs.readFile(file, (err, data) => {
            if (err) {
                sendJson(res, 404, { error: 'not found' });
            } else {
                res.writeHead(200, { 'Content-Type': TYPES[path.extname(file)] });
                res.end(data);
            }
        });
    } else {
        sendJson(res, 404, { error: 'not found' });
    }
}

const server = http.createServer(handle);
const tlsServer = https.createServer({
    key: fs.readFileSync(path.join(TLS, 'key.pem')),
    cert: fs.readFileSync(path.join(TLS, 'cert.pem')),
}, handle);
const io = new Server(server);
const ids = new Map(); // DeviceId -> Id, kept while the server runs

io.on('connection', (socket) => {
    socket.on('message', (message) => {
        const { en, data } = typeof message === 'string' ? JSON.parse(message) : message;
        if (en === 'Mini_App_register') {
            if (!ids.has(data.DeviceId)) {
                ids.set(data.DeviceId, String(1000 + ids.size + 1));
            }
            const id = ids.get(data.DeviceId);
            console.log('register DeviceId=' + data.DeviceId + ' Id=' + id + ' socket=' + socket.id);
            socket.emit('message', { en, data: { socketid: socket.id, Id: id } });
        } else if (en === 'Mini_App_config') {
            console.log('config Id=' + data.Id + ' package=' + data.package);
            socket.emit('message', { en, data: { config_data: readData().config_data } });
        }
    });
});

server.listen(PORT, '127.0.0.1', () => {
    tlsServer.listen(443, '127.0.0.1', () => console.log('listening on ' + PORT + ' and 443 (https)'));
});

process.on('SIGTERM', () => {
    io.close();
    process.exit(0);
});
